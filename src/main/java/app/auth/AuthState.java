/*
 * Immutable snapshot of the login state: the login flag, the session token, the user and whether a
 * load is running. All constructors funnel into the four-argument one, and the shorter forms fix
 * loading to false. Equality and hashing cover all four fields, with token and user allowed to be
 * null. withUser builds a new instance rather than changing this one.
 */
package app.auth;

import com.prisanex.rn.data.api.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AuthState {

    public final UserInfo user;
    public final boolean isLoggedIn;
    public final boolean loading;
    public final String token;

    public AuthState(boolean isLoggedIn, String token, UserInfo user, boolean loading) {
        this.isLoggedIn = isLoggedIn;
        this.token = token;
        this.user = user;
        this.loading = loading;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal at once; otherwise every field must match, with null token or
        // user equal only to null.
        if (this != obj) {
            if (!(obj instanceof AuthState)) {
                return false;
            }
            AuthState authState = (AuthState) obj;
            if (this.isLoggedIn != authState.isLoggedIn || !Intrinsics.areEqual(this.token, authState.token) || !Intrinsics.areEqual(this.user, authState.user) || this.loading != authState.loading) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in order: ((isLoggedIn*31 + token)*31 + user)*31 + loading, with a null
        // token or user counting as 0.
        int loggedInHash = Boolean.hashCode(this.isLoggedIn) * 31;
        String token = this.token;
        return Boolean.hashCode(this.loading) + (((this.user == null ? 0 : this.user.hashCode()) + ((loggedInHash + (token == null ? 0 : token.hashCode())) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "AuthState(isLoggedIn=" + this.isLoggedIn + ", token=" + this.token + ", user=" + this.user + ", loading=" + this.loading + ')';
    }

    /**
     * Bit 1 forces isLoggedIn false, bit 2 nulls token and bit 4 nulls user; loading is false
     * whatever the mask. For example, mask 6 with (true, "t", u) gives (true, null, null, false).
     */
    public AuthState(boolean isLoggedIn, String token, UserInfo user, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : isLoggedIn, (defaultsMask & 2) != 0 ? null : token, (defaultsMask & 4) != 0 ? null : user, false);
    }

    /** Logged out: no token, no user, not loading. */
    public AuthState() {
        this(false, null, null, false);
    }

    /** A settled state (not loading) with the given login flag, token and user. */
    public AuthState(boolean isLoggedIn, String token, UserInfo user) {
        this(isLoggedIn, token, user, false);
    }

    /** This state with user replaced. */
    public AuthState withUser(UserInfo user) {
        return withUser(this, user);
    }

    /**
     * Keeps the login flag, token and loading of state and swaps only the user; state must not be
     * null.
     */
    public static AuthState withUser(AuthState state, UserInfo user) {
        return new AuthState(state.isLoggedIn, state.token, user, state.loading);
    }
}
