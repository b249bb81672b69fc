/*
 * A UI action whose behaviour depends on kind, reading the captured context, route, lifecycle and
 * four mutable states under different meanings per case. Kind 0 validates and submits text, and
 * flags the outcome in a state. Kind 1, built by the second constructor, starts voice input on the
 * suggest screen when audio permission is granted, or else opens an activity asking for the grant.
 * Any other kind attaches a selection session to a provider and resets the selection state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import androidx.compose.runtime.MutableState;

public final class SpeechRecognitionLambda implements Action {

	public final int kind;
	public final Object context;
	public final Object route;
	public final MutableState isListening;
	public final MutableState errorState;
	public final MutableState transcript;
	public final MutableState recognitionActive;
	public final Object lifecycle;

	public SpeechRecognitionLambda(Object ctx, Object route, Object lifecycle, MutableState micWillOpen, MutableState sessionValidatedStart, MutableState pendingWakeBridge, MutableState micRequestedAfterGrant, int kind) {
		this.kind = kind;
		this.context = ctx;
		this.route = route;
		this.lifecycle = lifecycle;
		this.isListening = micWillOpen;
		this.errorState = sessionValidatedStart;
		this.transcript = pendingWakeBridge;
		this.recognitionActive = micRequestedAfterGrant;
	}

	/**
	 * Fixes kind to 1. The text state is stored in lifecycle, and case 1 reads it back from there.
	 */
	public SpeechRecognitionLambda(Context context, Navigator listener, MutableState textState, MutableState micGranted, MutableState micRequestedAfterGrant, MutableState lifecycleKey, MutableState pendingWakeBridge) {
		this.kind = 1;
		this.context = context;
		this.route = listener;
		this.isListening = textState;
		this.errorState = micGranted;
		this.transcript = micRequestedAfterGrant;
		this.recognitionActive = lifecycleKey;
		this.lifecycle = pendingWakeBridge;
	}

	@Override
	public final Object invoke() {
		UnitValue unit = UnitValue.INSTANCE;
		switch (this.kind) {
			case 0: {
				TextSubmitter submitter = (TextSubmitter)this.context;
				// If the input is invalid or the editor value fails its validator, control falls
				// through and sets transcript to true.
				if (InputChecks.isValid((PropertyInfo)this.route, (InputSession)this.lifecycle, this.isListening)) {
					EditorValue value = (EditorValue)this.errorState.getValue();
					if (!(value.validator().validate(value) instanceof FailureResult)) {
						// The submitter receives the current text and editor value. A false result
						// sets recognitionActive to true.
						if (!(Boolean)submitter.invoke((String)this.isListening.getValue(), (EditorValue)this.errorState.getValue())) {
							this.recognitionActive.setValue(Boolean.TRUE);
						}
						return unit;
					}
				}

				this.transcript.setValue(Boolean.TRUE);
				return unit;
			}
			case 1: {
				Context context = (Context)this.context;
				Navigator listener = (Navigator)this.route;
				MutableState textState = (MutableState)this.lifecycle;
				SpeechResult current = (SpeechResult)this.isListening.getValue();
				// Nothing happens unless a result exists, is not already pending, and the current
				// screen route is suggest.
				if (current != null && !(current instanceof PendingSpeechResult) && ObjectsUtil.areEqual(((ScreenState)this.errorState.getValue()).route, "suggest")) {
					context.getClass();
					// A result of 0 means RECORD_AUDIO is granted.
					if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
						// The result is first marked pending with empty text, which also blocks a
						// second start while one is pending.
						this.isListening.setValue(new PendingSpeechResult(current, "", ""));
						if (SpeechRecognizer.isRecognitionAvailable(context)) {
							// Any earlier voice input is stopped before both flags are set and the
							// text is cleared, and only then does listening start with three
							// result callbacks.
							ImageLoader.stopVoiceInput(listener, this.transcript, this.recognitionActive, textState);
							Boolean active = Boolean.TRUE;
							this.recognitionActive.setValue(active);
							this.transcript.setValue(active);
							textState.setValue("");
							listener.startListening(new StateSetterFunction(textState, this.isListening, 2), new StateSetterFunction(this.transcript, this.isListening, 3), new PairLambda(7, this.transcript, this.isListening));
						}
					} else {
						// Without permission the activity is launched as a new task with an extra
						// asking it to request the microphone grant.
						Intent open = new Intent();
						open.setClassName(context, "com.lorrotra.type.MainActivity");
						open.addFlags(805437440);
						open.putExtra("com.lorrotra.type.OPEN_MIC_GRANT", true);
						context.startActivity(open);
					}
				}
				return unit;
			}
			default: {
				SelectionSession session = (SelectionSession)this.context;
				SuggestFlow flow = (SuggestFlow)this.route;
				SuggestHandler handler = (SuggestHandler)this.lifecycle;
				SelectionProvider selectedPoiProvider = SuggestFlowHelper.findProvider(flow, handler);
				// The session is attached only if a provider is found. The listening state is
				// cleared and the selection reset in either case.
				if (selectedPoiProvider != null) {
					selectedPoiProvider.attach(session);
				}
				this.isListening.setValue(null);
				SuggestFlowHelper.resetSelection(this.errorState, flow, handler, this.transcript, this.recognitionActive);
				return unit;
			}
		}
	}
}
