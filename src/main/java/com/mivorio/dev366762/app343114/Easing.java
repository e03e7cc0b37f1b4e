package com.mivorio.dev366762.app343114;

public final class Easing {

    /**
     * First argument is elapsed time, third is total: halfway yields 0.875 of distance.
     */
    public static float easeOutCubic(float duration, float distance, float runtime) {
        float time = duration / runtime;
        time--;
        distance *= time * time * time + 1f;
        return distance;
    }

}
