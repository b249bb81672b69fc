/*
 * Lists three placement options, with no extra data or behavior.
 */
package unnamed;

public enum CandidateWindowPlacement {
    ABOVE_CANDIDATES,
    BELOW_CANDIDATES,
    OVERLAY_APP_UI;

    CandidateWindowPlacement() {}
}
