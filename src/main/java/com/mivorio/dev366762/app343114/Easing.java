package com.mivorio.dev366762.app343114;

public final class Easing {

    /**
     * Halfway through the duration yields 0.875 of distance.
     */
    public static float easeOutCubic(float elapsed, float distance, float duration) {
        float time = elapsed / duration;
        time--;
        distance *= time * time * time + 1f;
        return distance;
    }

}
