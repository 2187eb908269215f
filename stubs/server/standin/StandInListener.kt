// Stand-in (tests only): starts the stand-in backend server (StandIn.kt) in the test JVM.
package standin

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Registered in surefire (pom.xml, property "listener"): runs in the plain test class loader before the first
 * Robolectric sandbox exists, i.e. before Robolectric inserts Conscrypt as the first security provider.
 */
class StandInListener : RunListener() {
    /**
     * Starts only once; later runs in the same JVM return at once.
     */
    override fun testRunStarted(description: Description?) = StandIn.ensureStarted()
}
