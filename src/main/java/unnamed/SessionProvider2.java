/*
 * Interface returning a SessionInfo and a track-info TypeElement.
 */
package unnamed;

public interface SessionProvider2 {
    SessionInfo getSessionInfo();

    TypeElement getTrackInfo();
}
