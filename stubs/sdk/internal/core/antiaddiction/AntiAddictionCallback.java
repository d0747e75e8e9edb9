/*
 * Stand-in for the anti-addiction sign-in service (a sign-in service is not rebuilt): the result of
 * a sign-in.
 */
package sdk.internal.core.antiaddiction;

public interface AntiAddictionCallback {
    void onFailed(int code, String message);

    void onSuccess(UserInfo userInfo);
}
