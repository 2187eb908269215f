package app.navigation.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.List;

import n5.e1_2;
import n5.f1_2;
import n5.o1_2;

import o4.g0;

/**
 * Two-argument callback chosen by variant; the type of target depends on the variant.
 */
public final class MultiplexLambda implements c5.e_2 {
    public final int variant;
    public final Object target;

    public MultiplexLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                {
                    MutableState state = (MutableState) obj;
                    PointerInputChange change = (PointerInputChange) first;
                    float delta = (Float) second;
                    // Adds each drag delta to the stored total, e.g. deltas 15 and 30 on 0 give
                    // 45.
                    state.setValue(((Number) state.getValue()).floatValue() + delta);
                    return g0.a;
                }
            case 1:
                return OkHttpEngineKt.a((y5.b0_2) obj, (String) first, (String) second);
            case 2:
                return URLParserKt.a((URLBuilder) obj, (String) first, (List) second);
            default:
                {
                    // Default variant checks one context element per call against the collector's
                    // and returns the updated count.
                    r5.u_2 collector = (r5.u_2) obj;
                    int count = (Integer) first;
                    s4.h_2 element = (s4.h_2) second;
                    s4.i_2 key = element.getKey();
                    s4.h_2 collectElement = collector.b.get(key);
                    int result;
                    if (key == e1_2.a) {
                        f1_2 collectJob = (f1_2) collectElement;
                        f1_2 emissionJob = (f1_2) element;
                        // Walk up from the emitting job, skipping scope coroutines, to find its real parent
                        while (true) {
                            f1_2 parent = null;
                            if (emissionJob == null) {
                                // A null job ends the walk; the check below then passes only if
                                // the collector has no job either.
                                emissionJob = null;
                                break;
                            }
                            // The walk stops at the collector's job or at the first job that is
                            // not an s5.u_2.
                            if (emissionJob == collectJob || !(emissionJob instanceof s5.u_2)) {
                                break;
                            }
                            s5.u_2 scopeCoroutine = (s5.u_2) emissionJob;
                            n5.p_2 parentHandle = (n5.p_2) o1_2.b.get(scopeCoroutine);
                            if (parentHandle != null) {
                                parent = parentHandle.getParent();
                            }
                            emissionJob = parent;
                        }
                        // Emission from any other job hierarchy throws instead of being counted.
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A job element adds 1 only when the collector has a job.
                        result = collectJob != null ? count + 1 : count;
                    } else {
                        // Any other element must be the very same instance; otherwise
                        // Integer.MIN_VALUE is returned to mark the mismatch.
                        result = element != collectElement ? Integer.MIN_VALUE : count + 1;
                    }
                    return result;
                }
        }
    }
}
