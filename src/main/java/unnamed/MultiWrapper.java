/*
 * Gathers many unrelated callback and helper roles in one class. Each constructor sets the int
 * kind, which determines what the shared delegate holds, and each method casts delegate to the
 * type it expects. Callers must pair each method with an instance of the matching kind: the list
 * methods need a RecyclerView delegate, pushRope needs the Stack from the default int constructor,
 * and the task methods need the ResultHolder of kind 10. A mismatch fails with ClassCastException.
 * Static factories build splitters and user-info lists. Of the methods, only dispatchResult and
 * onErrorCode branch on kind at run time.
 */
package unnamed;

import android.graphics.Region;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiWrapper implements ArgumentVisitor, ClassResolver, AdapterCallback, SpecSource, AuthCallback, Continuation, OnSuccessListener, NamedLookup {
	
	public static MultiWrapper instance;
	
	/**
	 * Fixed at construction. The constructors set 13, 18, 19, 20, 22, 24 or a value passed in by
	 * the caller, and the two response methods treat 18 as the profile case and every other kind
	 * as the result case.
	 */
	public final int kind;
	/**
	 * Not final. Methods cast it without checking kind.
	 */
	public Object delegate;
	
	@Override
	public Object lookup(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
		// The delegate must be a CipherFactory. It is asked for the named object with a null
		// second argument, and both checked exceptions come from that call.
		return ((CipherFactory)delegate).obtain(name, null);
	}
	
	public MultiWrapper(ActionHandler ch, ProfileCallback dispatcher) {
		this.kind = 18;
		this.delegate = dispatcher;
		// The handler is only checked for null; it is not kept.
		Objects.requireNonNull(ch);
	}
	
	public MultiWrapper(ActionHandler ch, ResultCallback callback) {
		this.kind = 19;
		this.delegate = callback;
		Objects.requireNonNull(ch);
	}
	
	public MultiWrapper(HpkeParams params, TaskCompletionSource taskCompletionSource) {
		this.kind = 24;
		// Keeps the completion source that onSuccess later completes.
		this.delegate = taskCompletionSource;
	}
	
	public MultiWrapper(ServiceLocator dfRecaptchaClient, RecaptchaAction recaptchaAction) {
		this.kind = 22;
		// Keeps the action that then runs once the client task succeeds. The client is only
		// checked for null.
		this.delegate = recaptchaAction;
		Objects.requireNonNull(dfRecaptchaClient);
	}
	
	/**
	 * Ignored; this wrapper takes no action for this visitor event.
	 */
	@Override
	public void onEvent(IdentifierName path, EntryId drag, IdentifierName headSlidePresenter) {
	}
	
	@Override
	public ArgumentVisitor findSibling(EntryId drag, IdentifierName curHeadPresenter) {
		return null;
	}
	
	public MultiWrapper(ArrayList items) {
		this.kind = 20;
		// An empty input gives the shared immutable empty list. Otherwise the delegate is a
		// read-only view of the given list, so later changes to items show through it.
		if (!items.isEmpty()) {
			this.delegate = Collections.unmodifiableList(items);
		} else {
			this.delegate = Collections.EMPTY_LIST;
		}
	}
	
	public MultiWrapper(Object delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}
	
	public MultiWrapper(float dampingRatio, float stiffness) {
		this.kind = 13;
		// get returns this same spec for any index.
		this.delegate = new SpringFloatSpec(dampingRatio, stiffness, 0.01F);
	}
	
	public MultiWrapper(int kind) {
		this.kind = kind;
		// Kinds 6, 9, 10, 12, 20 and 21 each get a fresh delegate of their own type, and kind 7
		// leaves it null. Every other kind gets an empty Stack, which pushRope relies on.
		switch (kind) {
			case 6:
				//Region
				this.delegate = new Region();
				break;
			case 7:
				break;
			case 9:
				this.delegate = new KindedValue(21);
				break;
			case 10:
				// ResultHolder
				this.delegate = new ResultHolder();
				break;
			case 12:
				this.delegate = new SparseIntArray();
				break;
			case 20:
				this.delegate = new ArrayList();
				break;
			case 21:
				ParseIntKt parser = ParseIntKt.DEFAULT;
				byte[] bytes = ByteArrays.DEFAULT_BYTES;
				this.delegate = parser;
				break;
			default:
				this.delegate = new Stack<>();
				break;
		}
	}
	
	public static MultiWrapper createDotDashSplitter() {
		Pattern pattern;
		// Splits on a dot or a dash. A pattern that matches the empty string is refused, as the
		// failure message says; this one matches exactly one character, so the kind-25 splitter is
		// returned.
		CompiledPattern compiled = new CompiledPattern(pattern = Pattern.compile("[.-]"));
		Matcher matcher = pattern.matcher("");
		if (!matcher.matches()) {
			PatternStrategy strategy = new PatternStrategy();
			strategy.pattern = compiled;
			return new MultiWrapper(strategy, 25);
		}
		Preconditions.fail(TextFormat.format("The pattern may not match the empty string: %s", compiled));
		// Reached only if Preconditions.fail returns instead of throwing.
		return null;
	}
	
	public static MultiWrapper createCharSplitter(char separator) {
		CharEscape escape = new CharEscape(separator);
		// The separator is wrapped in a handler built with 20 and false, and is returned as a
		// kind-25 splitter, the same kind as the pattern version.
		ActionHandler handler = new ActionHandler(20, false);
		handler.target = escape;
		return new MultiWrapper(handler, 25);
	}
	
	public static MultiWrapper fromUserInfoArray(JSONArray array) throws JSONException {
		ArrayList tmpList = new ArrayList<>();
		// A null or empty array gives a kind-20 wrapper, which the list constructor then points at
		// the shared empty list.
		if (array == null || array.length() == 0) {
			ArrayList emptyList = new ArrayList<>();
			return new MultiWrapper(emptyList);
		} else {
			for (int i = 0; i < array.length(); ++i) {
				// An entry that is not a JSON object makes getJSONObject throw JSONException, and
				// that exception leaves this method.
				JSONObject userObject = array.getJSONObject(i);
				ProviderRecord info;
				if (userObject == null) {
					info = new ProviderRecord();
				} else {
					// optString gives a default instead of throwing for a missing key. Each value
					// then passes through TextNormalizer before it is stored.
					String federatedId = TextNormalizer.normalize(userObject.optString("federatedId"));
					String displayName = TextNormalizer.normalize(userObject.optString("displayName"));
					String photoUrl = TextNormalizer.normalize(userObject.optString("photoUrl"));
					String providerId = TextNormalizer.normalize(userObject.optString("providerId"));
					String phoneNumber = TextNormalizer.normalize(userObject.optString("phoneNumber"));
					String email = TextNormalizer.normalize(userObject.optString("email"));
					info = new ProviderRecord();
					info.federatedId = federatedId;
					info.displayName = displayName;
					info.photoUrl = photoUrl;
					info.providerId = providerId;
					// Never read from the JSON; always null here.
					info.extraInfo = null;
					info.phoneNumber = phoneNumber;
					info.email = email;
				}
				
				tmpList.add(info);
			}
			
			return new MultiWrapper(tmpList);
		}
	}
	
	@Override
	public void setProperty(IdentifierName name, Object object) {
	}
	
	/**
	 * Forwards the change to recyclerView.C, with the call chosen by op code: 1 added, 2 removed,
	 * 4 updated, 8 moved. For a move, positionStart and itemCount are passed in that order. Any
	 * other code does nothing.
	 */
	public void dispatchUpdate(AdapterUpdate data) {
		RecyclerView recyclerView = (RecyclerView)this.delegate;
		switch (data.op) {
			case 1:
				recyclerView.C.onItemsAdded(data.positionStart, data.itemCount);
				break;
			case 2:
				recyclerView.C.onItemsRemoved(data.positionStart, data.itemCount);
				break;
			case 4:
				recyclerView.C.onItemsUpdated(data.positionStart, data.itemCount);
				break;
			case 8:
				recyclerView.C.onItemsMoved(data.positionStart, data.itemCount);
		}
		
	}
	
	/**
	 * Adds a piece to the Stack held in delegate. A balanced piece is pushed, after merging small
	 * fragments where needed. An unbalanced RopeNode is split into its two halves, which are
	 * pushed recursively.
	 */
	public void pushRope(ByteSequence rope) {
		if (rope.isBalanced()) {
			int size = rope.size();
			int[] minLengths = RopeNode.MIN_LENGTH_BY_DEPTH;
			// When size is not in the table, binarySearch returns -(insertion point)-1. The two
			// steps turn that into insertion point - 1, the last index whose minimum is below
			// size. For example, if size falls between the entries at indexes 3 and 4, the search
			// returns -5 and depth becomes 3.
			int depth = Arrays.binarySearch(minLengths, size);
			if (depth < 0) {
				depth++;
				depth = -depth - 1;
			}
			// The table must hold an entry past depth, or this read goes out of range.
			int nextMinLength = minLengths[depth + 1];
			Stack stack = (Stack)this.delegate;
			// Merging happens only when the top fragment is shorter than nextMinLength. With an
			// empty stack or a large enough top, the piece is pushed as is.
			if (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < nextMinLength) {
				// Merge the smaller pieces on top of the stack before appending this one
				int minLength = minLengths[depth];
				ByteSequence prefix = (ByteSequence) stack.pop();
				// Each popped fragment becomes the left child, so earlier bytes stay first while
				// short fragments are folded together.
				while (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < minLength) {
					ByteSequence left = (ByteSequence) stack.pop();
					prefix = new RopeNode(left, prefix);
				}
				RopeNode merged = new RopeNode(prefix, rope);
				// Keeps absorbing the fragment underneath while it is shorter than the threshold
				// one step above merged's current depth. That threshold is recomputed each round
				// as merged grows.
				while (!stack.isEmpty()) {
					int[] lengths = RopeNode.MIN_LENGTH_BY_DEPTH;
					int mergedDepth = Arrays.binarySearch(lengths, merged.totalLength);
					if (mergedDepth < 0) {
						mergedDepth++;
						mergedDepth = -mergedDepth - 1;
					}
					// The extra step picks the next threshold up, the same way nextMinLength was
					// picked for the incoming piece.
					mergedDepth++;
					int threshold = lengths[mergedDepth];
					if (((ByteSequence) stack.peek()).size() >= threshold) {
						break;
					}
					ByteSequence left = (ByteSequence) stack.pop();
					merged = new RopeNode(left, merged);
				}
				stack.push(merged);
				return;
			}
			stack.push(rope);
			return;
		}
		// Both halves are pushed, left first, so the byte order is preserved.
		if (rope instanceof RopeNode) {
			RopeNode node = (RopeNode) rope;
			this.pushRope(node.left);
			this.pushRope(node.right);
			return;
		}
		// 49 is the length of the fixed message text, so the builder starts large enough for the
		// message plus the type name.
		String type = String.valueOf(rope.getClass());
		Preconditions.fail(StringHelper.concat(new StringBuilder(type.length() + 49), "Has a new type of ByteString been created? Found ", type));
	}
	
	/**
	 * Looks up the class in the delegate ClassLoader without initializing it. A missing class, or
	 * a null from Invoker.forClass, gives null. Otherwise the reflected class is wrapped with 22.
	 */
	public ConscryptProvider loadClass(String className) {
		ClassLoader loader = (ClassLoader)this.delegate;
		// Throws NullPointerException for a null name before any lookup.
		className.getClass();
		
		Class found = null;
		try {
			found = Class.forName(className, false, loader);
		} catch (ClassNotFoundException e) {
			// a missing class resolves to null
		}
		
		if (found != null) {
			ReflectedClass reflected = Invoker.forClass(found);
			if (reflected != null) {
				return new ConscryptProvider(reflected, 22);
			}
		}
		
		return null;
	}
	
	@Override
	public void onNoOp() {
	}
	
	public ItemHolder findViewHolderForPosition(int position) {
		RecyclerView recyclerView = (RecyclerView)this.delegate;
		int count = recyclerView.f.childCount();
		ItemHolder hidden = null;
		
		for (int i = 0; i < count; ++i) {
			ItemHolder holder = RecyclerView.I(recyclerView.f.childAt(i));
			if (holder != null && !holder.isRemoved() && holder.position == position) {
				ChildViewHelper childHelper = recyclerView.f;
				View view = holder.itemView;
				if (((ArrayList)childHelper.hiddenViews).contains(view)) {
					hidden = holder;
				} else {
					return holder;
				}
			}
		}
		
		if (hidden != null) {
			ChildViewHelper childHelper = recyclerView.f;
			View view = hidden.itemView;
			if (!((ArrayList)childHelper.hiddenViews).contains(view)) {
				return hidden;
			}
		}
		
		return null;
	}
	
	/**
	 * The range is half-open: start 3 with count 2 touches positions 3 and 4. Attached holders
	 * that are not ignored get flags 2 and 1024 and have their layout params marked dirty.
	 * Matching cached holders get flag 2 and are recycled.
	 */
	public void markRangeRemoved(int start, int count) {
		RecyclerView recyclerView = (RecyclerView)this.delegate;
		int childCount = recyclerView.f.childCount();
		int end = start + count;
		int i;
		ItemHolder holder;
		for (i = 0; i < childCount; ++i) {
			View child = recyclerView.f.childAt(i);
			holder = RecyclerView.I(child);
			if (holder != null && !holder.shouldIgnore()) {
				int position = holder.position;
				if (position >= start && position < end) {
					holder.addFlags(2);
					holder.addFlags(1024);
					LayoutParamsMargins lp = (LayoutParamsMargins)child.getLayoutParams();
					lp.insetsDirty = true;
				}
			}
		}
		
		ViewRecycler recycler = recyclerView.c;
		ArrayList cachedViews = recycler.cachedViews;
		
		// Walks from the end, so earlier indexes stay valid if recycling removes the entry from
		// cachedViews.
		for (i = cachedViews.size() - 1; i >= 0; --i) {
			holder = (ItemHolder)cachedViews.get(i);
			if (holder != null) {
				int position = holder.position;
				if (position >= start && position < end) {
					holder.addFlags(2);
					recycler.recycleCachedViewAt(i);
				}
			}
		}
		
		recyclerView.y0 = true;
	}
	
	/**
	 * Passes itemCount to offsetPosition for every holder at or after positionStart, both attached
	 * ones (ignored ones are skipped) and cached ones. For example, with start 5 a holder at 5
	 * shifts and one at 4 stays.
	 */
	public void offsetPositions(int positionStart, int itemCount) {
		RecyclerView recyclerView = (RecyclerView)this.delegate;
		int childCount = recyclerView.f.childCount();
		
		ItemHolder viewHolder;
		int i;
		for (i = 0; i < childCount; ++i) {
			viewHolder = RecyclerView.I(recyclerView.f.childAt(i));
			if (viewHolder != null && !viewHolder.shouldIgnore() && viewHolder.position >= positionStart) {
				viewHolder.offsetPosition(itemCount, false);
				recyclerView.u0.structureChanged = true;
			}
		}
		
		ArrayList cachedViews = recyclerView.c.cachedViews;
		i = cachedViews.size();
		
		// childCount is reused here as the index into the cached list, whose size is in i.
		for (childCount = 0; childCount < i; ++childCount) {
			viewHolder = (ItemHolder)cachedViews.get(childCount);
			if (viewHolder != null && viewHolder.position >= positionStart) {
				viewHolder.offsetPosition(itemCount, false);
			}
		}
		
		recyclerView.requestLayout();
		recyclerView.x0 = true;
	}
	
	/**
	 * Returns the spring spec from the (float, float) constructor, whatever the index.
	 */
	@Override
	public FloatSpecBase get(int index) {
		return (SpringFloatSpec)this.delegate;
	}
	
	/**
	 * Renumbers holders in the inclusive span between the two positions. The holder at
	 * positionFrom moves the full distance, and the others move one step to close the gap. From 2
	 * to 5: 2 gets +3 and 3..5 get -1. From 5 to 2: 5 gets -3 and 2..4 get +1.
	 */
	public void moveItems(int positionFrom, int positionTo) {
		RecyclerView recyclerView = (RecyclerView)this.delegate;
		int childCount = recyclerView.f.childCount();
		int finalTo;
		int finalFrom;
		int offset;
		if (positionFrom < positionTo) {
			finalTo = positionTo;
			finalFrom = positionFrom;
			offset = -1;
		} else {
			finalTo = positionFrom;
			finalFrom = positionTo;
			offset = 1;
		}
		
		int i;
		ItemHolder viewHolder;
		int position;
		for (i = 0; i < childCount; ++i) {
			viewHolder = RecyclerView.I(recyclerView.f.childAt(i));
			if (viewHolder != null) {
				position = viewHolder.position;
				if (position >= finalFrom && position <= finalTo) {
					if (position == positionFrom) {
						viewHolder.offsetPosition(positionTo - positionFrom, false);
					} else {
						viewHolder.offsetPosition(offset, false);
					}
					
					recyclerView.u0.structureChanged = true;
				}
			}
		}
		
		// The bounds are recomputed for the cache pass. When positionFrom < positionTo, offset
		// keeps the -1 chosen above.
		ArrayList cachedViews = recyclerView.c.cachedViews;
		if (positionFrom < positionTo) {
			finalTo = positionTo;
			finalFrom = positionFrom;
		} else {
			finalTo = positionFrom;
			finalFrom = positionTo;
			offset = 1;
		}
		
		childCount = cachedViews.size();
		
		for (i = 0; i < childCount; ++i) {
			viewHolder = (ItemHolder)cachedViews.get(i);
			if (viewHolder != null) {
				position = viewHolder.position;
				if (position >= finalFrom && position <= finalTo) {
					if (position == positionFrom) {
						viewHolder.offsetPosition(positionTo - positionFrom, false);
					} else {
						viewHolder.offsetPosition(offset, false);
					}
				}
			}
		}
		
		recyclerView.requestLayout();
		recyclerView.x0 = true;
	}
	
	@Override
	public void onSetting(IdentifierName path, LiteralValue change) {
	}
	
	@Override
	public ElementVisitor forKey(IdentifierName path) {
		// Only the key "b" gets a collector, built over this wrapper with 2; every other key gets
		// null.
		if ("b".equals((path).asString())) {
			ValueCollector collector = new ValueCollector(this, 2);
			return collector;
		} else {
			return null;
		}
	}
	
	/**
	 * A false from trySetCanceled means the holder was already complete, which is reported through
	 * illegalState.
	 */
	public void cancelTask() {
		if (((ResultHolder)this.delegate).trySetCanceled()) {
			return;
		}
		
		CoroutineStateError.illegalState("Cannot cancel a completed task.");
	}
	
	/**
	 * Completes the holder under its lock: it sets complete, stores the exception, wakes threads
	 * waiting on the lock and then runs completion dispatch. If the holder is already complete,
	 * illegalState runs after the lock is released.
	 */
	public void setException(Exception e) {
		ResultHolder holder = (ResultHolder)this.delegate;
		synchronized (holder.lock) {
			if (!holder.complete) {
				holder.complete = true;
				holder.exception = e;
				holder.lock.notifyAll();
				holder.dispatchCompletion();
				return;
			}
		}
		
		CoroutineStateError.illegalState("Cannot set the error on a completed task.");
	}
	
	public void setResult(Object result) {
		if (((ResultHolder)this.delegate).trySetResult(result)) {
			return;
		}
		
		CoroutineStateError.illegalState("Cannot set the result of a completed task.");
	}
	
	/**
	 * The success value must be a String. It becomes the first argument of a TokenResult, whose
	 * other two arguments are null, and that result completes the stored source.
	 */
	@Override
	public void onSuccess(Object o) {
		String s = (String)o;
		((TaskCompletionSource)this.delegate).setResult(new TokenResult(s , null, null));
	}
	
	/**
	 * On success, runs the stored action on the client produced by the task. A
	 * ConfigFetchException is logged at level 4 (INFO) when that level is enabled and becomes a
	 * task that succeeds with an empty-string result. Any other failure is passed on as a failed
	 * task.
	 */
	@Override
	public Object then(Task task) {
		if (task.isSuccessful()) {
			return ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)this.delegate);
		}
		
		Exception error = task.getException();
		ObserverRegistry.checkNotNull(error);
		if (error instanceof ConfigFetchException) {
			if (Log.isLoggable("RecaptchaHandler", 4)) {
				Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + error.getMessage());
			}
			return Tasks.forResult("");
		}
		
		return Tasks.forException(error);
	}
	
	/**
	 * A null input throws at getClass. Pieces from the iterator are copied into a new list, which
	 * is returned read-only.
	 */
	public List splitToList(CharSequence charSequence) {
		charSequence.getClass();
		TaskWrapper splitter = (TaskWrapper)this.delegate;
		SplitIterator iterator = new SplitIterator(splitter, this, charSequence);
		
		ArrayList collectionList = new ArrayList<>();
		
		while(iterator.hasNext()) {
			String substring = (String)iterator.next();
			collectionList.add(substring);
		}
		
		return Collections.unmodifiableList(collectionList);
	}
	
	/**
	 * Works like splitToList but uses a SplitterStrategy delegate. Its iterator must be a
	 * PieceIterator, or the cast inside the loop fails.
	 */
	public List splitAll(String charSequence) {
		charSequence.getClass();
		Iterator iterator = ((SplitterStrategy)this.delegate).iterator(this, charSequence);
		
		ArrayList pieces = new ArrayList();
		
		while(true) {
			PieceIterator pieceIterator = (PieceIterator) iterator;
			if (!pieceIterator.hasNext()) {
				return Collections.unmodifiableList(pieces);
			}
			pieces.add((String) pieceIterator.next());
		}
	}
	
	/**
	 * Kind 18 passes the response as a ProfileResponse to the ProfileCallback. Every other kind
	 * assumes a ResultResponse and passes only its value on, so only kinds 18 and 19 fit this
	 * method.
	 */
	@Override
	public void dispatchResult(AuthResponse response) {
		switch (kind) {
			case 18:
				ProfileResponse profileResponse = (ProfileResponse)response;
				((ProfileCallback)this.delegate).onResponse(profileResponse);
				break;
			default:
				ResultResponse resultResponse = (ResultResponse)response;
				((ResultCallback)this.delegate).onResult(resultResponse.value);
				break;
		}
	}
	
	/**
	 * Converts the code into a Status and hands it to the failure method of the same delegate type
	 * that dispatchResult uses.
	 */
	@Override
	public void onErrorCode(String errorCode) {
		switch (kind) {
			case 18:
				Status status = Reflection.toStatus(errorCode);
				((ProfileCallback)this.delegate).onFailure(status);
				break;
			default:
				Status failure = Reflection.toStatus(errorCode);
				((ResultCallback) this.delegate).onFailure(failure);
				break;
		}
	}
}
