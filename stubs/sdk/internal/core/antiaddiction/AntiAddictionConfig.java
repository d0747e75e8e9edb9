/*
 * Stand-in for the anti-addiction sign-in service (a sign-in service is not rebuilt): the game's
 * settings for it.
 */
package sdk.internal.core.antiaddiction;

public class AntiAddictionConfig {
    private final String gameId;
    private final int gameType;

    private AntiAddictionConfig(String gameId, int gameType) {
        this.gameId = gameId;
        this.gameType = gameType;
    }

    public static class Builder {
        private String gameId;
        private int gameType;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setGameType(int gameType) {
            this.gameType = gameType;
            return this;
        }

        public AntiAddictionConfig build() {
            return new AntiAddictionConfig(gameId, gameType);
        }
    }
}
