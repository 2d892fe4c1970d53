/*
 * Stand-in for the app's ad library (gamelib), which is not part of this project: the callback
 * through which GameApi.postShowVideo answers.
 */
package gamelib.api;

public interface IRewardCall {
    /** watched: whether the video was watched through. */
    void onResult(boolean watched, String msg);
}
