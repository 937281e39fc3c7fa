/*
 * Puts many unrelated one-argument callbacks into one Function1. lambdaId picks the branch in
 * invoke, and receiver is the object that branch works on, cast to the type the branch expects.
 * Branches launch view-model coroutines, update views, fill serialization descriptors, copy layer
 * settings onto a graphics layer scope, walk drag-and-drop nodes, forward events and build share
 * information. Most branches return Unit; the others return what the caller asked for, such as a
 * traversal action, a screen, a string, a filter result or share data. If the receiver does not
 * match the id, a ClassCastException is thrown when invoke runs, not at construction.
 */
package app.account.ui;

import adstatus.AdStatusHandler;

import ads.PlaybackState;

import android.view.View;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.lifecycle.ViewModelKt;

import app.content.availability.ContentAvailabilityManager;
import app.content.availability.PremiumStatusCoroutine;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import catalog.Curator;
import catalog.Playlist;

import changes.ChangeEvent;
import changes.ChangeTracker;

import app.channels.Channel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.obrezo.app.ui.settings.QualitySettingsSelectorFragment;
import com.obrezo.app.views.DatePagerView;

import kotlinx.coroutines.BuildersKt;

import app.databinding.DalvaLixBinding;
import app.databinding.SearchBarBinding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;

import okhttp3.internal.cache.DiskLruCache;

import errors.ErrorSink;

import androidx.compose.ui.draganddrop.DragAndDropEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerElement;
import graphics.RenderModeUtils;
import androidx.compose.ui.graphics.TransformOrigin;

import app.home.BaseViewModel2;
import app.home.TuneInFailureSuspend;

import java.io.IOException;
import java.util.List;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonEncoder;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.AbstractCollection;

import logging.Logger2;

import androidx.navigation.fragment.FragmentNavigator;

import androidx.navigation.NavBackStackEntry;

import navscreens.NavEntryScreen;

import node.TraversalAction;
import androidx.compose.ui.node.TraversableNodeKt;

import okhttp3.internal.Util;

import player.AdState;
import app.player.monitor.PlayerRequest;

import app.quality.QualitySetting;

import app.dalvalix.ShowActionsViewHolder;

import app.schedule.Show;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.TripleSerializer;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

import app.settings.NetworkQualityUpdater;
import app.settings.OpenAccountViewModel;

import app.share.ShareLauncher;

import app.share2.ShareInfoBuilder;
import app.share2.ShareInfoProvider;

import trackfilter.TrackFilter;

import app.model2.SharableTrack;

import androidx.compose.ui.draganddrop.DragAndDropNode;

import app.vote.TrackVote;
import app.vote.TrackVoteUpdate;

public final class SettingsActionLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. Ids 0 to 28 each have their own case, and any other value falls
     * to the default, which shares a track.
     */
    public final int lambdaId;
    /**
     * The captured object that each branch casts and acts on. Its required type depends on
     * lambdaId, so a wrong pairing only fails when invoke runs.
     */
    public final Object receiver;

    public SettingsActionLambda(Object receiver, int lambdaId) {
        // Arity 1 for the Lambda base, matching the single argument that invoke takes.
        super(1);
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        // One shared empty list serves as every annotation list passed to the descriptor builders
        // below.
        EmptyList emptyList = EmptyList.INSTANCE;
        // 8 is View.GONE; case 17 uses it to hide the clear icon.
        int hiddenVisibility = 8;
        Unit unit = Unit.INSTANCE;
        Object target = receiver;
        switch (this.lambdaId) {
            case 0:
                {
                    QualitySetting newSetting = (QualitySetting) o;
                    Intrinsics.checkNotNullParameter(newSetting, "newSetting");
                    OpenAccountViewModel viewModel = ((QualitySettingsSelectorFragment) target).getViewModel();
                    // Applies the new quality in the background on the view model's scope, so the
                    // coroutine is cancelled if the view model is cleared. The callback returns at
                    // once without waiting.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NetworkQualityUpdater(newSetting, viewModel, null));
                    return unit;
                }
            case 1:
                {
                    ((Boolean) o).getClass();
                    ContentAvailabilityManager contentAvailabilityManager = (ContentAvailabilityManager) target;
                    // The Boolean is cast only to check its type and its value is ignored. Every
                    // change starts a fresh premium status run on the manager's own scope.
                    BuildersKt.launch(contentAvailabilityManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PremiumStatusCoroutine(contentAvailabilityManager, null));
                    return unit;
                }
            case 2:
                {
                    Boolean isFollow = (Boolean) o;
                    // Unboxing throws on a null Boolean before the value reaches the holder's
                    // onFollowToggle callback.
                    isFollow.booleanValue();
                    ((ShowActionsViewHolder) target).onFollowToggle.invoke(isFollow);
                    return unit;
                }
            case 3:
                {
                    List dates = (List) o;
                    DalvaLixBinding dalvaLixBinding = (DalvaLixBinding) target;
                    View loadingRelativeLayout = dalvaLixBinding.loadingRelativeLayout;
                    Intrinsics.checkNotNullExpressionValue(loadingRelativeLayout, "loadingRelativeLayout");
                    // When the dates arrive, the loading layout is set to GONE and the pager is
                    // made visible before it gets the list. checkNotNull rejects a null list.
                    loadingRelativeLayout.setVisibility(8);
                    DatePagerView datePagerView = dalvaLixBinding.datePagerView;
                    Intrinsics.checkNotNullExpressionValue(datePagerView, "datePagerView");
                    datePagerView.setVisibility(0);
                    Intrinsics.checkNotNull(dates);
                    datePagerView.setDates(dates);
                    return unit;
                }
            case 4:
                {
                    // The throwable itself is not passed on; the sink is only told that an error
                    // happened.
                    Throwable error = (Throwable) o;
                    ((ErrorSink) target).onError();
                    return unit;
                }
            case 5:
                {
                    DragAndDropNode node = (DragAndDropNode) o;
                    TraversalAction traversalAction;
                    // A detached node and its whole subtree are skipped, but the walk continues
                    // with the siblings.
                    if (!node.node.isAttached) {
                        traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        DragAndDropNode child = node.thisDragAndDropTarget;
                        traversalAction = TraversalAction.ContinueTraversal;
                        if (child != null) {
                            // Visit the child itself first, then its descendants if traversal continues
                            SettingsActionLambda childVisitor = new SettingsActionLambda((DragAndDropEvent) target, 5);
                            if (childVisitor.invoke(child) == traversalAction) {
                                TraversableNodeKt.traverseDescendants(child, childVisitor);
                            }
                        }
                        // Both references are cleared once the child is handled, so a later pass
                        // starts with no remembered target. The node's own result stays
                        // ContinueTraversal whatever the child returned.
                        node.thisDragAndDropTarget = null;
                        node.lastChildDragAndDropModifierNode = null;
                    }
                    return traversalAction;
                }
            case 6:
                {
                    NavBackStackEntry entry = (NavBackStackEntry) o;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // Builds a NavEntryScreen from the fragment navigator and the given back stack
                    // entry, one per entry the caller maps.
                    return new NavEntryScreen(2, (FragmentNavigator) target, entry);
                }
            case 7:
                {
                    ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) o;
                    Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                    ((ContextualSerializer) target).getClass();
                    // The receiver is only type-checked. The contextual descriptor gets an empty
                    // annotation list and no elements.
                    buildSerialDescriptor.setAnnotations(emptyList);
                    return unit;
                }
            case 8:
                {
                    ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) o;
                    Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                    // Describes a polymorphic value as two elements: a string type name, and a
                    // contextual value descriptor named after the base class. For example, a base
                    // class Track gives kotlinx.serialization.Polymorphic<Track>.
                    buildSerialDescriptor.element("type", StringSerializer.INSTANCE.getDescriptor(), emptyList, false);
                    buildSerialDescriptor.element("value",
                            SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass) ((PolymorphicSerializer) target).getBaseClass()).getSimpleName() + ">",
                            SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> unit), emptyList, false);
                    // Annotations are set after both elements, so the descriptor ends up with
                    // none.
                    buildSerialDescriptor.setAnnotations(emptyList);
                    return unit;
                }
            case 9:
                {
                    ReusableGraphicsLayerScope graphicsLayer = (ReusableGraphicsLayerScope) o;
                    ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) target;
                    float elevation = element.elevation;
                    // Elevation is in dp, so it is multiplied by the layer's density to get
                    // pixels: 4 dp at density 2.5 gives 10 px.
                    graphicsLayer.setShadowElevation(graphicsLayer.density.getDensity() * elevation);
                    graphicsLayer.setShape(element.shape);
                    boolean currentClip = graphicsLayer.clip;
                    boolean clip = element.clip;
                    // Clip is written to the field directly rather than through a setter. So the
                    // change bit is set by hand, and only when the value differs, which keeps an
                    // unchanged layer from being marked as changed.
                    if (currentClip != clip) {
                        graphicsLayer.mutatedFields |= 0x4000;
                        graphicsLayer.clip = clip;
                    }
                    graphicsLayer.setAmbientShadowColor(element.ambientColor);
                    graphicsLayer.setSpotShadowColor(element.spotColor);
                    return unit;
                }
            case 10:
                {
                    // Formats the element at index as "name: serial name"; for example, an element
                    // named id with a string descriptor prints id: kotlin.String.
                    int index = ((Number) o).intValue();
                    SerialDescriptorImpl descriptor = (SerialDescriptorImpl) target;
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            case 11:
                {
                    ReusableGraphicsLayerScope graphicsLayer = (ReusableGraphicsLayerScope) o;
                    GraphicsLayerElement settings = (GraphicsLayerElement) target;
                    // Copies each layer property from the element onto the reusable scope. Fields
                    // written through setters record their own changes; fields written directly
                    // set their change bit here, and only when the value differs.
                    graphicsLayer.setScaleX(settings.scaleX);
                    graphicsLayer.setScaleY(settings.scaleY);
                    graphicsLayer.setAlpha(settings.alpha);
                    float translationX = settings.translationX;
                    // Example: moving translationX from 0 to 12 sets bit 8 and stores 12. A second
                    // pass with 12 changes nothing.
                    if (graphicsLayer.translationX != translationX) {
                        graphicsLayer.mutatedFields |= 8;
                        graphicsLayer.translationX = translationX;
                    }
                    graphicsLayer.setTranslationY(settings.translationY);
                    graphicsLayer.setShadowElevation(settings.shadowElevation);
                    float rotationX = settings.rotationX;
                    if (graphicsLayer.rotationX != rotationX) {
                        graphicsLayer.mutatedFields |= 0x100;
                        graphicsLayer.rotationX = rotationX;
                    }
                    float rotationY = settings.rotationY;
                    if (graphicsLayer.rotationY != rotationY) {
                        graphicsLayer.mutatedFields |= 0x200;
                        graphicsLayer.rotationY = rotationY;
                    }
                    float rotationZ = settings.rotationZ;
                    if (graphicsLayer.rotationZ != rotationZ) {
                        graphicsLayer.mutatedFields |= 0x400;
                        graphicsLayer.rotationZ = rotationZ;
                    }
                    float cameraDistance = settings.cameraDistance;
                    if (graphicsLayer.cameraDistance != cameraDistance) {
                        graphicsLayer.mutatedFields |= 0x800;
                        graphicsLayer.cameraDistance = cameraDistance;
                    }
                    // transformOrigin is a packed long, so the whole value is compared in one
                    // step.
                    long transformOrigin = settings.transformOrigin;
                    long currentTransformOrigin = graphicsLayer.transformOrigin;
                    int originMarker = TransformOrigin.$stable;
                    if (currentTransformOrigin != transformOrigin) {
                        graphicsLayer.mutatedFields |= 0x1000;
                        graphicsLayer.transformOrigin = transformOrigin;
                    }
                    graphicsLayer.setShape(settings.shape);
                    boolean clip = settings.clip;
                    if (graphicsLayer.clip != clip) {
                        graphicsLayer.mutatedFields |= 0x4000;
                        graphicsLayer.clip = clip;
                    }
                    if (!Intrinsics.areEqual((Object) null, null)) {
                        graphicsLayer.mutatedFields |= 0x20000;
                    }
                    graphicsLayer.setAmbientShadowColor(settings.ambientShadowColor);
                    graphicsLayer.setSpotShadowColor(settings.spotShadowColor);
                    int compositingStrategy = settings.compositingStrategy;
                    // Compositing strategies are compared through RenderModeUtils rather than with
                    // == before the direct write.
                    if (!RenderModeUtils.equalsMode(graphicsLayer.compositingStrategy, compositingStrategy)) {
                        graphicsLayer.mutatedFields |= 0x8000;
                        graphicsLayer.compositingStrategy = compositingStrategy;
                    }
                    return unit;
                }
            case 12:
                {
                    ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) o;
                    Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                    ((ObjectSerializer) target).getClass();
                    // As in case 7, the object serializer's descriptor gets only an empty
                    // annotation list.
                    buildSerialDescriptor.setAnnotations(emptyList);
                    return unit;
                }
            case 13:
                {
                    // Same "name: serial name" format as case 10, for plugin-generated
                    // descriptors.
                    int index = ((Number) o).intValue();
                    PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) target;
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            case 14:
                {
                    ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) o;
                    Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                    TripleSerializer tripleSerializer = (TripleSerializer) target;
                    // This builds the serializer's descriptor while its constructor runs, so the
                    // descriptor is not there yet; the element serializers are private to it and
                    // have no getter.
                    KSerializer[] elements = new KSerializer[3];
                    try {
                        // These names must match the private field names of TripleSerializer. If a
                        // field is renamed, getDeclaredField throws, and that shows up below as an
                        // IllegalStateException.
                        String[] names = {"aSerializer", "bSerializer", "cSerializer"};
                        for (int i = 0; i < 3; i++) {
                            java.lang.reflect.Field element = TripleSerializer.class.getDeclaredField(names[i]);
                            element.setAccessible(true);
                            elements[i] = (KSerializer) element.get(tripleSerializer);
                        }
                    } catch (ReflectiveOperationException e) {
                        // A missing or inaccessible field is rethrown as an unchecked exception,
                        // with the reflective error as its cause.
                        throw new IllegalStateException(e);
                    }
                    // The three element descriptors are taken in a, b, c order and named first,
                    // second and third.
                    buildClassSerialDescriptor.element("first", elements[0].getDescriptor(), emptyList, false);
                    buildClassSerialDescriptor.element("second", elements[1].getDescriptor(), emptyList, false);
                    buildClassSerialDescriptor.element("third", elements[2].getDescriptor(), emptyList, false);
                    return unit;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter((PlaybackState) o, "it");
                    AdStatusHandler adStatusHandler = (AdStatusHandler) target;
                    ((Logger2) adStatusHandler.logger).log("Triggering update due to adStatusListener update");
                    // Any playback state change recomputes the ad state and publishes it on the
                    // state flow, so collectors see the latest value. The PlaybackState itself is
                    // only null-checked.
                    AdState state = adStatusHandler.currentState();
                    ((MutableStateFlow) adStatusHandler.stateFlow).setValue(state);
                    return unit;
                }
            case 16:
                {
                    JsonElement node = (JsonElement) o;
                    Intrinsics.checkNotNullParameter(node, "node");
                    // The tree encoder stores the element under its current tag.
                    ((JsonEncoder) target).encodeJsonElement(node);
                    return unit;
                }
            case 17:
                {
                    Intrinsics.checkNotNullParameter((String) o, "it");
                    SearchBarBinding binding = (SearchBarBinding) target;
                    View clearIcon = binding.button;
                    Intrinsics.checkNotNullExpressionValue(clearIcon, "clearIcon");
                    // Runs on every text change, but reads the input's current text rather than
                    // the string passed in; that string is only null-checked.
                    CharSequence text = binding.input.getText();
                    // The clear icon is shown only while there is text to clear
                    clearIcon.setVisibility(((text != null && text.length() != 0 ? 0 : 1) ^ 1) != 0 ? 0 : hiddenVisibility);
                    return unit;
                }
            case 18:
                {
                    TrackVote vote = (TrackVote) o;
                    Intrinsics.checkNotNullParameter(vote, "it");
                    TrackFilter trackFilter = (TrackFilter) target;
                    // Returns the result of TrackFilter.filter for the filter's stored votes plus
                    // the new vote.
                    return TrackFilter.filter(trackFilter, trackFilter.votes, vote);
                }
            case 19:
                {
                    TrackVoteUpdate update = (TrackVoteUpdate) o;
                    Intrinsics.checkNotNullParameter(update, "it");
                    TrackVote currentVote = ((TrackVoteUpdate) target).trackVote;
                    // A predicate over updates: true when the vote of the incoming update matches
                    // the vote of the update captured as receiver.
                    return update.trackVote.matches(currentVote);
                }
            case 20:
                {
                    PlayerRequest event = (PlayerRequest) o;
                    Intrinsics.checkNotNullParameter(event, "it");
                    BaseViewModel2 baseViewModel = (BaseViewModel2) target;
                    baseViewModel.getClass();
                    // Each player request starts its own coroutine on the view model's scope,
                    // carrying that request. Nothing here waits for or cancels earlier ones.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TuneInFailureSuspend(baseViewModel, event, null));
                    return unit;
                }
            case 21:
                {
                    ChangeEvent event = (ChangeEvent) o;
                    ChangeTracker changeTracker = (ChangeTracker) target;
                    // record runs before the listener is called. With a null listener, the event
                    // is only recorded.
                    changeTracker.record(event);
                    Function1 listener = changeTracker.listener;
                    if (listener != null) {
                        listener.invoke(event);
                    }
                    return unit;
                }
            case 22:
                {
                    // The IOException is only null-checked; any such failure just marks the
                    // cache's journal as having errors.
                    Intrinsics.checkNotNullParameter((IOException) o, "it");
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    // The flag is private to the cache and has no setter: set, it makes the cache
                    // refuse edits until its journal is rebuilt.
                    try {
                        // Like case 14, this depends on a field name. If the field is absent, the
                        // call throws and the handler below fails with IllegalStateException.
                        java.lang.reflect.Field journalErrors = DiskLruCache.class.getDeclaredField("hasJournalErrors");
                        journalErrors.setAccessible(true);
                        journalErrors.setBoolean(target, true);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return unit;
                }
            case 23:
                // A collection that contains itself prints "(this)" instead of recursing
                return o == (AbstractCollection) target ? "(this)" : String.valueOf(o);
            case 24:
                {
                    String packageName = (String) o;
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    ShareInfoBuilder linkSender = ((ShareLauncher) target).linkSender;
                    // Pairs the target app's package name with the launcher's link sender, one
                    // pair per package.
                    return new Pair(packageName, linkSender);
                }
            case 25:
                {
                    ShareInfoProvider shareInfoBuilder = (ShareInfoProvider) o;
                    Intrinsics.checkNotNullParameter(shareInfoBuilder, "shareInfoBuilder");
                    // Cases 25 to 28 and the default differ only in the captured object and the
                    // provider method they call: channel, curator, playlist and show, with track
                    // for any other id.
                    return shareInfoBuilder.shareChannel((Channel) target);
                }
            case 26:
                {
                    ShareInfoProvider shareInfoBuilder = (ShareInfoProvider) o;
                    Intrinsics.checkNotNullParameter(shareInfoBuilder, "shareInfoBuilder");
                    return shareInfoBuilder.shareCurator((Curator) target);
                }
            case 27:
                {
                    ShareInfoProvider shareInfoBuilder = (ShareInfoProvider) o;
                    Intrinsics.checkNotNullParameter(shareInfoBuilder, "shareInfoBuilder");
                    return shareInfoBuilder.sharePlaylist((Playlist) target);
                }
            case 28:
                {
                    ShareInfoProvider shareInfoBuilder = (ShareInfoProvider) o;
                    Intrinsics.checkNotNullParameter(shareInfoBuilder, "shareInfoBuilder");
                    return shareInfoBuilder.shareShow((Show) target);
                }
            default:
                {
                    ShareInfoProvider shareInfoBuilder = (ShareInfoProvider) o;
                    Intrinsics.checkNotNullParameter(shareInfoBuilder, "shareInfoBuilder");
                    return shareInfoBuilder.shareTrack((SharableTrack) target);
                }
        }
    }
}
