/*
 * Packs many unrelated no-argument actions into one function object: the constructor stores a
 * target and a kind number, and invoke switches on the kind, casts the target to the type that
 * branch expects, and runs an action or builds a value. The branches cover Compose node
 * invalidation, input connections, a snapshot observer flush, recomposer frame resumption, ad
 * loading, NavController setup and fragment taps. A target of the wrong runtime type fails with
 * ClassCastException inside invoke.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.provider

import I0.t0_2
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import P.T_2
import P.W_2
import P.Z
import androidx.compose.material3.FadeInFadeOutState as a0_2
import androidx.compose.runtime.MovableContentStateReference as U_2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import adloader.AdsLoader
import adloader.LoadAdsTask
import ads.AudioAdsManager as AdsController
import adplayback.LoadAdsRequest
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.obrezo.app.ui.curatorDetail.CuratorDetailFragment
import com.obrezo.app.ui.player.ExpandedPlayerFragment
import com.obrezo.app.ui.premium.PurchaseCompletedDialogFragment
import com.obrezo.app.ui.shows.followed.BelleTixContextMenu
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import app.premium.PurchaseCompletedViewModel as ControllerNavigation
import com.obrezo.app.ui.playlistBrowsing.PlaylistsNavigatorFragment as PagerHostFragment
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import app.navigation.RemoveAdsNavigator
import app.player.ExpandedPlayerViewModel

/**
 * Kinds 0 to 28 each have their own branch; every other value, negatives included, builds a
 * polymorphic serial descriptor and needs a PolymorphicSerializer target.
 */
class DispatchingLambda(val target: Any?, val kind: Int) : () -> Any? {

	/**
	 * Only the composition is kept, with kind 8; the second argument is dropped.
	 */
	constructor(composition: androidx.compose.runtime.ComposerImpl, ignored: U_2) : this(composition, 8)

	/**
	 * The Long is dropped; kind 14 casts the stored brush to p0.p_2 and returns its c.
	 */
	constructor(node: androidx.compose.ui.graphics.Brush, ignored: Long) : this(node as Any?, 14)

	/**
	 * For every scope map, passes each element of its g set to its a callback and then clears the
	 * set; the whole pass repeats while SnapshotStateObserver.a(observer) returns true.
	 */
	private fun flushObservedChanges(): Any {
		do {
			val observer = target as androidx.compose.runtime.snapshots.SnapshotStateObserver
			// Flag c is read and set under the lock on f, so a reentrant call on the same thread,
			// such as one made from a callback, skips the pass; another thread waits for the lock
			// and then finds c cleared.
			synchronized(observer.f) {
				if (!observer.c) {
					observer.c = true
					try {
						val scopeMaps = observer.f
						val size = scopeMaps.size
						if (size > 0) {
							val content = scopeMaps.content
							var index = 0
							do {
								val scopeMap = content[index] as androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap
								val invalidated = scopeMap.g
								val elements = invalidated.elements
								val metadata = invalidated.metadata
								// Each metadata Long holds one byte per slot for 8 slots; words 0
								// to size - 2 are scanned, so of 3 words the last one is skipped.
								val lastGroup = metadata.size - 2
								if (lastGroup >= 0) {
									var group = 0
									while (true) {
										var word = metadata[group]
										// Skip groups in which no slot is occupied
										if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
											// This gives 8 slots before lastGroup and 7 on it.
											// With lastGroup 1, group 0 gives (0 - 1).inv() = 0,
											// so 8 slots; group 1 gives 0.inv() = -1, whose top
											// bit shifted down is 1, so 7.
											val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
											for (slot in 0 until slotCount) {
												// A low byte under 128 counts as occupied, and the
												// word shifts 8 bits per slot; for example, group 1,
												// slot 2 reads elements[(1 shl 3) + 2], which is
												// elements[10].
												if ((word and 0xffL) < 128L) {
													val element = elements[(group shl 3) + slot]
													scopeMap.a.invoke(element)
												}
												word = word shr 8
											}
											// Only lastGroup has fewer than 8 slots, so this ends
											// the scan.
											if (slotCount != 8) {
												break
											}
										}
										if (group == lastGroup) {
											break
										}
										group++
									}
								}
								// The set is cleared per map, so a repeated pass sees only
								// elements added since.
								invalidated.clear()
								index++
							} while (index < size)
						}
					} finally {
						// Reset in finally, so a throwing callback does not leave every later
						// flush skipped.
						observer.c = false
					}
				}
			}
		} while (androidx.compose.runtime.snapshots.SnapshotStateObserver.a(target as androidx.compose.runtime.snapshots.SnapshotStateObserver))
		return Unit
	}

	override fun invoke(): Any? {
		return when (kind) {
			0 -> {
				val view = (target as LegacyTextInputMethodRequest).view
				// fullEditor is false, giving a plain connection on the view; kind 12 builds the
				// same for the text input service's view.
				BaseInputConnection(view, false)
			}

			1 -> {
				val node = target as androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
				// Nulls C, then invalidates semantics, measurement and drawing so all three are
				// redone; kind 2 does the same with y, and both branches return true.
				node.C = null
				node.invalidateSemantics()
				node.invalidateMeasurement()
				node.invalidateDraw()
				true
			}

			2 -> {
				val node = target as androidx.compose.foundation.text.modifiers.TextStringSimpleNode
				node.y = null
				node.invalidateSemantics()
				node.invalidateMeasurement()
				node.invalidateDraw()
				true
			}

			3 -> {
				val navigation = (target as CuratorDetailFragment).viewModel.channelSearchState
				// Without a channelSearchState this branch does nothing; the destination id is
				// fixed.
				if (navigation != null) {
					navigation.navigate(navigation.navController, 2131427434, null)
				}
				Unit
			}

			4 -> W_2.a(target as W_2).Z(P.U_2.c)

			5 -> {
				val state = target as a0_2
				// Nothing runs unless a is set; the q call also needs c and its b to be non-null.
				if (state.a != null) {
					state.b.removeAll(T_2(1, 3))
					val scope = state.c
					if (scope != null) {
						val owner = scope.b
						if (owner != null) {
							owner.q(scope, null)
						}
					}
				}
				Unit
			}

			6 -> {
				val state = target as androidx.compose.material.ripple.AndroidRippleIndicationInstance
				// Each call flips j, so two calls restore it; the stored value must be a Boolean.
				val toggled = !(state.j.value as Boolean)
				state.j.value = toggled
				Unit
			}

			7 -> {
				(target as androidx.compose.ui.Modifier.Node).invalidateDraw()
				Unit
			}

			8 -> throw NullPointerException()

			9 -> {
				val content = target as androidx.compose.runtime.Pending
				val size = content.keyInfos.size
				// Groups keyInfos by key into a MultiValueMap. For example, infos with keys 5, 5
				// and 7 map 5 to a list of the first two and 7 to the third alone.
				val grouped = androidx.collection.MutableScatterMap<Any, Any>(size)
				val entries = content.keyInfos
				val entryCount = entries.size
				for (i in 0 until entryCount) {
					val entry = entries[i] as androidx.compose.runtime.KeyInfo
					var value: Any? = entry
					// An info with an objectKey is filed under JoinedKey(key, objectKey); others
					// are filed under the bare key.
					val key: Any = if (entry.objectKey != null) {
						androidx.compose.runtime.JoinedKey(entry.key, entry.objectKey)
					} else {
						entry.key
					}
					// A negative result is taken as absent, and its bitwise inverse is the index
					// written below; a non-negative result indexes the existing value.
					val slot = grouped.d(key)
					val isNew = slot < 0
					val existing = if (isNew) null else grouped.values[slot]
					// Several entries under one key are gathered into a list
					if (existing != null) {
						value = if (existing is MutableList<*>) {
							@Suppress("UNCHECKED_CAST")
							val list = existing as MutableList<Any?>
							list.add(value)
							list
						} else {
							mutableListOf(existing, value)
						}
					}
					if (isNew) {
						val insertAt = slot.inv()
						grouped.keys[insertAt] = key
						grouped.values[insertAt] = value
					} else {
						grouped.values[slot] = value
					}
				}
				androidx.compose.runtime.MultiValueMap<Any, androidx.compose.runtime.KeyInfo>(grouped)
			}

			10 -> {
				val recomposer = target as Recomposer
				// The continuation comes from deriveStateLocked under stateLock; once the state is
				// at or below ShuttingDown, a CancellationException carrying closeCause is thrown
				// instead.
				val awaiter = synchronized(recomposer.stateLock) {
					val continuation = recomposer.deriveStateLocked()
					if (recomposer._state.value <= Recomposer.State.ShuttingDown) {
						val cause = recomposer.closeCause
						val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
						exception.initCause(cause)
						throw exception
					}
					continuation
				}
				// Resumed only after the synchronized block exits, so stateLock is not held then;
				// a null result resumes nothing.
				awaiter?.resume(Unit)
				Unit
			}

			11 -> {
				val systemService = ((target as InputMethodManagerImpl).view as View).context.getSystemService("input_method")
				systemService as InputMethodManager
			}

			12 -> {
				val view = (target as androidx.compose.ui.text.input.TextInputServiceAndroid).view as View
				BaseInputConnection(view, false)
			}

			13 -> {
				val controller = target as AdsController
				// Three gates precede a load: no ads playing, else a log line; loadingSuppressed
				// false, else nothing happens; and no active loadAdsJob on the loader, else a log
				// line.
				if (controller.adsPlaying) {
					controller.logger.log("Attempted to load ads while playing ads - aborting.")
				} else {
					val adUrl = controller.adUrl
					if (!controller.loadingSuppressed) {
						val request = LoadAdsRequest(adUrl, controller, null)
						val loader = controller.adsLoader as AdsLoader
						val job = loader.loadAdsJob
						// Keeping the launched job in loadAdsJob lets this check see it, so a
						// trigger during an active load launches no second task.
						if (job != null && job.isActive) {
							loader.logger.log("loadAds already running, return and let current job finish.")
						} else {
							val task = LoadAdsTask(loader, request, null)
							loader.loadAdsJob = loader.scope.launch(block = task)
						}
					}
				}
				Unit
			}

			14 -> (target as p0.p_2).c

			15 -> target

			16 -> {
				val brush = target as app.text.style.ShaderSpan
				// A shader is built only when the stored Size's packed value differs from that
				// constant and the size is not empty; otherwise the branch gives null.
				if ((brush.colorState.value as androidx.compose.ui.geometry.Size).packedValue != 9205357640488583168L) {
					val sizeState = brush.colorState
					if (!(sizeState.value as androidx.compose.ui.geometry.Size).isEmpty()) {
						val size = sizeState.value as androidx.compose.ui.geometry.Size
						return brush.pair.createShader(size)
					}
				}
				null
			}

			17 -> (target as androidx.lifecycle.ViewModel).viewModelScope

			18 -> {
				val viewModel = (target as ExpandedPlayerFragment).viewModel
				// The tip is dismissed and the tap logged, with an empty property map, before the
				// action runs.
				viewModel.dismissOutOfSkipsTooltip()
				viewModel.pushAnalytics.logEvent("Out of Skips Tooltip Tapped", emptyMap<String, Any>())
				viewModel.outOfSkipsAction?.perform()
				Unit
			}

			19 -> {
				val navigation = (target as PagerHostFragment).viewModel.navigation
				(navigation.viewPager as ViewPager2).setCurrentItem(0, true)
				Unit
			}

			20 -> {
				val holder = target as androidx.compose.runtime.saveable.SaveableHolder<Any?>
				val saver = holder.a
				// holder.d must be set, else IllegalArgumentException; the holder serves as the
				// SaverScope for the saver's save, whose result is returned.
				val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
				with(saver) { holder.save(value) }
			}

			21 -> {
				val navController = androidx.navigation.fragment.NavHostFragment.findNavController(target as PurchaseCompletedDialogFragment)
				ControllerNavigation(navController)
			}

			22 -> flushObservedChanges()

			23 -> {
				val popup = target as androidx.compose.ui.window.PopupLayout
				val coordinates = androidx.compose.ui.window.PopupLayout.h(popup)
				val attached = if (coordinates != null && coordinates.isAttached()) coordinates else null
				// True only when PopupLayout.h yields attached coordinates and popupContentSize is
				// set.
				attached != null && popup.popupContentSize != null
			}

			24 -> {
				(target as app.databinding.SettingsBinding).imageButton.isSelected = false
				Unit
			}

			25 -> {
				val navController = target as androidx.navigation.NavController
				// u is the navigator provider that kind 27 adds navigators to.
				androidx.navigation.NavInflater(navController.context, navController.u)
			}

			26 -> {
				val uriPattern = target as String
				androidx.navigation.NavDeepLink(uriPattern, null, null)
			}

			27 -> {
				val fragment = target as NavHostFragment
				// Needs an attached fragment: without a context, IllegalStateException is thrown
				// before any controller exists.
				val context = fragment.context
					?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
				val navController = androidx.navigation.NavController(context)
				// Moves observer r from any previous owner n to the fragment's lifecycle, so one
				// owner holds it at a time.
				if (fragment != navController.n) {
					val previousOwner = navController.n
					val observer = navController.r
					if (previousOwner != null) {
						val lifecycle = previousOwner.lifecycle
						if (lifecycle != null) {
							lifecycle.removeObserver(observer)
						}
					}
					navController.n = fragment
					fragment.lifecycle.addObserver(observer)
				}
				val viewModelStore = fragment.viewModelStore
				val currentViewModel = navController.o
				val factory = androidx.navigation.NavControllerViewModel.c
				val extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE
				val provider = androidx.lifecycle.ViewModelProvider(viewModelStore, factory, extras)
				val modelClass = androidx.navigation.NavControllerViewModel::class
				val canonicalName = modelClass.java.canonicalName
					?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
				// The key matches ViewModelProvider's default key for the class, so the
				// NavControllerViewModel comes from the fragment's store; if it differs from o, it
				// replaces o below.
				if (currentViewModel != provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java) as androidx.navigation.NavControllerViewModel) {
					// Replacing o is refused once g has entries, so this must come before
					// setGraph.
					if (!navController.g.isEmpty()) {
						throw IllegalStateException("ViewModelStore should be set before setGraph call")
					}
					val newProvider = androidx.lifecycle.ViewModelProvider(viewModelStore, factory, extras)
					val newModelClass = androidx.navigation.NavControllerViewModel::class
					val newName = newModelClass.java.canonicalName
						?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
					navController.o = newProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$newName", newModelClass.java) as androidx.navigation.NavControllerViewModel
				}
				val dialogContext = fragment.requireContext()
				val dialogFragmentManager = fragment.childFragmentManager
				val dialogNavigator = androidx.navigation.fragment.DialogFragmentNavigator(dialogContext, dialogFragmentManager)
				val navigatorProvider = navController.u
				navigatorProvider.addNavigator(dialogNavigator)
				val fragmentContext = fragment.requireContext()
				val fragmentManager = fragment.childFragmentManager
				val id = fragment.id
				// Fall back to the default container id when the fragment has none
				val containerId = if (id == 0 || id == -1) 2131428520 else id
				navigatorProvider.addNavigator(androidx.navigation.fragment.FragmentNavigator(fragmentContext, fragmentManager, containerId))
				// consumeRestoredStateForKey hands the bundle out once; a later call for the same
				// key yields null.
				val savedState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
				if (savedState != null) {
					savedState.classLoader = context.classLoader
					navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
					navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
					val backStackStates = navController.m
					backStackStates.clear()
					val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
					val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
					// Pairs by position: destIds [10, 20] with ids ["a", "b"] put 10 to "a" and 20
					// to "b" in l.
					if (destIds != null && backStackIds != null) {
						var index = 0
						for (destId in destIds) {
							navController.l.put(destId, backStackIds[index])
							index++
						}
					}
					val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
					// Each listed id's parcelables become a deque in stored order; ids with no
					// stored array are skipped.
					if (stateIds != null) {
						for (stateId in stateIds) {
							val parcelables = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
							if (parcelables != null) {
								val entryStates = ArrayDeque<NavBackStackEntryState>(parcelables.size)
								for (parcelable in parcelables) {
									entryStates.addLast(parcelable as NavBackStackEntryState)
								}
								backStackStates.put(stateId, entryStates)
							}
						}
					}
					navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
				}
				// Registered under the key just consumed, so the next save lands where this
				// restore reads.
				fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", t0_2(navController, 3))
				val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
				if (graphState != null) {
					fragment.c = graphState.getInt("android-support-nav:fragment:graphId")
				}
				fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", t0_2(fragment, 4))
				val graphId = fragment.c
				val navInflater = navController.B
				// A non-zero c wins and is inflated with no start arguments; otherwise the
				// arguments' graph id is used with their start destination arguments, and when
				// both are zero no graph is set.
				if (graphId != 0) {
					navController.setGraph((navInflater.value as androidx.navigation.NavInflater).inflate(graphId), null)
				} else {
					val arguments = fragment.arguments
					val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
					val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
					if (argumentGraphId != 0) {
						navController.setGraph((navInflater.value as androidx.navigation.NavInflater).inflate(argumentGraphId), startDestinationArgs)
					}
				}
				navController
			}

			28 -> {
				(target as BelleTixContextMenu).dismiss()
				Unit
			}

			else -> {
				// Builds an OPEN descriptor named kotlinx.serialization.Polymorphic with no type
				// parameters and a body from i4.t_2(serializer, 8), then returns ne.b_2 applied to
				// it and baseClass.
				val polymorphicKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN
				val typeParameters = emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>()
				val serializer = target as kotlinx.serialization.PolymorphicSerializer<*>
				val descriptor = kotlinx.serialization.descriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", polymorphicKind, *typeParameters, builder = i4.t_2(serializer, 8))
				val baseClass = serializer.baseClass
				ne.b_2(descriptor, baseClass)
			}
		}
	}
}

// The tip the expanded player shows a free listener who has used up, or is about to use up, the
// skips of the window (NoSkipsFree, FirstSkipFree). A tap on it (kind 18) closes it and opens the
// premium offer.

/**
 * The skip state published last carries the tip; the display state kept beside it is the same
 * decision without it, so publishing that one leaves the skip button as it was and does not show
 * the tip again when the screen observes the state anew.
 */
private fun ExpandedPlayerViewModel.dismissOutOfSkipsTooltip() {
	mutableLiveChannelStateLiveData.value = playbackDisplayState
	logger2.log("_trackSkipState.value = ${mutableLiveChannelStateLiveData.value}")
}

/**
 * The premium offer behind the tip, opened as the player's other premium taps open it: the player
 * is collapsed first, so the offer is not shown under the expanded player.
 */
private class OutOfSkipsAction(private val viewModel: ExpandedPlayerViewModel, private val navigator: RemoveAdsNavigator) {
	fun perform() {
		viewModel.collapsePlayer()
		navigator.navigate()
	}
}

/** Null while no navigator is set, so a tap then only closes the tip. */
private val ExpandedPlayerViewModel.outOfSkipsAction: OutOfSkipsAction?
	get() = removeAdsNavigator?.let { OutOfSkipsAction(this, it) }
