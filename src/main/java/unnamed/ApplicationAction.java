/*
 * Runs one of several operations on a FlorisApplication as a no-argument action, chosen by the
 * kind fixed at construction. Kinds 0 to 9 each return a value created by a matching static
 * factory on the application. Kind 10 requests back, kind 11 requests undo, and every other kind
 * requests redo, and these three return Unit.
 */
package unnamed;

import dev.garroren.florisboard.FlorisApplication;

public final class ApplicationAction implements Action0 {
    public final int kind;
    public final FlorisApplication application;

    public ApplicationAction(FlorisApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: return FlorisApplication.createFirstValue(application);
            case 1: return FlorisApplication.createSecondValue(application);
            case 2: return FlorisApplication.createThirdValue(application);
            case 3: return FlorisApplication.createFourthValue(application);
            case 4: return FlorisApplication.createFifthValue(application);
            case 5: return FlorisApplication.createSixthValue(application);
            case 6: return FlorisApplication.createSeventhValue(application);
            case 7: return FlorisApplication.createEighthValue(application);
            case 8: return FlorisApplication.createNinthValue(application);
            case 9: return FlorisApplication.createTenthValue(application);
            // Kind 10 calls the application without a null check, while kind 11 and the default
            // skip the call when application is null; all three return Unit.
            case 10: application.onHostWriterBackRequested();
                return unit;
            case 11: if (application != null) { application.onHostWriterUndoRequested(); } return unit;
            default: if (application != null) { application.onHostWriterRedoRequested(); } return unit;
        }
    }
}
