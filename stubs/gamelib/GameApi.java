/*
 * Stand-in for the app's ad library (gamelib): no ad is served here. Whether a video is ready
 * and whether it is watched through come from the system properties gamelib.videoReady and
 * gamelib.videoWatched, each true unless set to false.
 */
package gamelib;

import gamelib.api.IRewardCall;

public final class GameApi {

    public static boolean isVideoReady() {
        return setting("gamelib.videoReady");
    }

    /** Answers whether the placement's video was watched through; refuses an empty placement id. */
    public static void postShowVideo(IRewardCall call, String placementId) {
        if (placementId.isEmpty()) {
            throw new IllegalArgumentException("placement id is empty");
        }
        boolean watched = isVideoReady() && setting("gamelib.videoWatched");
        call.onResult(watched, placementId + (watched ? " watched through" : " not watched through"));
    }

    private static boolean setting(String name) {
        return !"false".equals(System.getProperty(name));
    }
}
