/*
 * Stand-in for the anti-addiction sign-in service (a sign-in service is not rebuilt): the signed-in
 * player.
 */
package sdk.internal.core.antiaddiction;

public class UserInfo {
    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
