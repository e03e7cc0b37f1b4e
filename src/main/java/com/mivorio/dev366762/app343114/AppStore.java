package com.mivorio.dev366762.app343114;

public enum AppStore {

    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int storeId;

    private AppStore(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Get the store for which this app is built from
     *
     * @return the {@code AppStore} marked as the default for this build
     */
    public static AppStore resolveStore() {
        // Each constant is tested in declaration order and the first whose id is 0 wins, so with
        // GOOGLE_PLAY at 0 the later branches never run.
        if(GOOGLE_PLAY.storeId == 0){
            return GOOGLE_PLAY;
        } else if(AMAZON_APP_STORE.storeId == 0) {
            return AMAZON_APP_STORE;
        } else if(SAMSUNG_APP_STORE.storeId == 0) {
            return SAMSUNG_APP_STORE;
        } else {
            // Reached only if no constant has id 0, so GOOGLE_PLAY is also the fallback.
            return GOOGLE_PLAY;
        }
    }

}
