/*
 * Holds three Rx mapping steps chosen by kind, with target and argument captured at construction.
 * Kind 0 turns a fetched campaign into a Maybe of a triggered in-app message for the event name in
 * argument. It validates the content per message type and emits nothing for unknown payloads or
 * unsupported types. Kind 1 falls back to ImageLocationDao.fetchLocation with the captured params
 * and null when the error carries HTTP code 22. The default kind builds a SchoolSubject from the
 * captured data, attaches it to the repository and fills its classes with the incoming list.
 */
package app.callbacks;

import android.text.TextUtils;

import com.google.firebase.inappmessaging.MessagesProto;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.BannerMessage;
import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.CardMessage;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.ImageOnlyMessage;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.inappmessaging.model.ModalMessage;
import com.google.firebase.inappmessaging.model.ProtoMarshallerClient;
import com.google.firebase.inappmessaging.model.Text;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

import app.content2.SchoolSubject2;
import app.school.repository.SchoolSubjectRepository;
import imagedata.ImageLocationDao;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

@SuppressWarnings("all")
public final class TaskMapper implements io.reactivex.functions.Function {
    /**
     * Selects the branch in apply; the meaning of target and argument changes with it.
     */
    public final int kind;
    /**
     * A MessageHandler for kind 0 and a SchoolSubjectRepository for the default kind; kind 1 does
     * not read it.
     */
    public final Object target;
    /**
     * The triggering event name for kind 0, the query params for kind 1 and the SchoolSubject2
     * source for the default kind.
     */
    public final Object argument;

    public TaskMapper(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0: {
                MessageHandler handler = (MessageHandler) this.target;
                String event = (String) this.argument;
                CampaignProto.ThickContent campaign = (CampaignProto.ThickContent) arg;
                String campaignId;
                String campaignName;
                // Campaign id and name come from whichever payload is set; a payload of neither
                // kind gives an empty Maybe rather than an error.
                if (campaign.getPayloadCase() == CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD) {
                    campaignId = campaign.getVanillaPayload().getCampaignId();
                    campaignName = campaign.getVanillaPayload().getCampaignName();
                } else {
                    if (campaign.getPayloadCase() != CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
                        return io.reactivex.Maybe.empty();
                    }
                    // Experimental payloads carry the same id and name fields as vanilla ones.
                    campaignId = campaign.getExperimentalPayload().getCampaignId();
                    campaignName = campaign.getExperimentalPayload().getCampaignName();
                    if (!campaign.getIsTestCampaign()) {
                        CampaignTracker tracker = handler.campaignTracker;
                        campaign.getExperimentalPayload().getExperimentPayload();
                        tracker.getClass();
                        throw null;
                    }
                }
                MessagesProto.Content content = campaign.getContent();
                // The campaign's test flag becomes the test-message flag in CampaignMetadata,
                // which DismissTask checks before logging a dismissal.
                boolean isTestMessage = campaign.getIsTestCampaign();
                campaign.getDataBundleMap();
                c4.c_2.j(content, "FirebaseInAppMessaging content cannot be null.");
                c4.c_2.j(campaignId, "FirebaseInAppMessaging campaign id cannot be null.");
                c4.c_2.j(campaignName, "FirebaseInAppMessaging campaign name cannot be null.");
                com.google.android.play.core.assetpacks.v0_2.u(android.support.v4.media.c_2.b("Decoding message: ")
                        .append(content.toString()).toString());
                // Built once before the switch and shared by every supported type; the unsupported
                // branch builds its own metadata with the same three values.
                CampaignMetadata metadata = new CampaignMetadata(campaignId, campaignName, isTestMessage);
                InAppMessage message;
                // Each supported type stores empty or absent optional fields as null and then
                // enforces its required ones by throwing IllegalArgumentException, which fails the
                // stream instead of yielding an empty Maybe.
                switch (content.getMessageDetailsCase()) {
                    case BANNER: {
                        MessagesProto.BannerMessage banner = content.getBanner();
                        String backgroundColor;
                        // An empty hex color is stored as null, so the required-color check below
                        // rejects empty and missing colors alike.
                        if (!TextUtils.isEmpty(banner.getBackgroundHexColor())) {
                            backgroundColor = banner.getBackgroundHexColor();
                        } else {
                            backgroundColor = null;
                        }
                        ImageData image;
                        // An ImageData is created only for a non-empty URL; without one, image
                        // stays null, which a banner allows.
                        if (!TextUtils.isEmpty(banner.getImageUrl())) {
                            String imageUrl = banner.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new ImageData(imageUrl);
                        } else {
                            image = null;
                        }
                        Action action;
                        if (banner.hasAction()) {
                            // Banner actions are decoded without a button, unlike modal and card
                            // actions.
                            Action.Builder builder = ProtoMarshallerClient.decode(banner.getAction());
                            action = builder.build();
                        } else {
                            action = null;
                        }
                        Text body = banner.hasBody() ? ProtoMarshallerClient.decode(banner.getBody()) : null;
                        Text title = banner.hasTitle() ? ProtoMarshallerClient.decode(banner.getTitle()) : null;
                        // Only title and background color are required; for example, a banner with
                        // just those two and no body, image or action is valid.
                        if (title == null) {
                            throw new IllegalArgumentException("Banner model must have a title");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Banner model must have a background color");
                        }
                        message = new BannerMessage(metadata, title, body, image, action, backgroundColor);
                        break;
                    }
                    case IMAGE_ONLY: {
                        MessagesProto.ImageOnlyMessage imageOnly = content.getImageOnly();
                        ImageData image;
                        if (!TextUtils.isEmpty(imageOnly.getImageUrl())) {
                            String imageUrl = imageOnly.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new ImageData(imageUrl);
                        } else {
                            image = null;
                        }
                        Action action = null;
                        if (imageOnly.hasAction()) {
                            Action.Builder builder = ProtoMarshallerClient.decode(imageOnly.getAction());
                            action = builder.build();
                        }
                        // Image-only is the single type where a missing image fails; its action
                        // stays optional.
                        if (image == null) {
                            throw new IllegalArgumentException("ImageOnly model must have image data");
                        }
                        message = new ImageOnlyMessage(metadata, image, action);
                        break;
                    }
                    case MODAL: {
                        MessagesProto.ModalMessage modal = content.getModal();
                        String backgroundColor;
                        // Same empty-to-null color rule as the banner, checked after the title and
                        // action.
                        if (!TextUtils.isEmpty(modal.getBackgroundHexColor())) {
                            backgroundColor = modal.getBackgroundHexColor();
                        } else {
                            backgroundColor = null;
                        }
                        ImageData image;
                        if (!TextUtils.isEmpty(modal.getImageUrl())) {
                            String imageUrl = modal.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new ImageData(imageUrl);
                        } else {
                            image = null;
                        }
                        Action action;
                        if (modal.hasAction()) {
                            // Modal actions are decoded together with the action button, which the
                            // check below requires whenever an action exists.
                            action = ProtoMarshallerClient.decode(modal.getAction(), modal.getActionButton());
                        } else {
                            action = null;
                        }
                        Text body = modal.hasBody() ? ProtoMarshallerClient.decode(modal.getBody()) : null;
                        Text title = modal.hasTitle() ? ProtoMarshallerClient.decode(modal.getTitle()) : null;
                        if (title == null) {
                            throw new IllegalArgumentException("Modal model must have a title");
                        }
                        // Example: a modal with an action but no button throws; one with no action
                        // at all passes this check.
                        if (action != null && action.getButton() == null) {
                            throw new IllegalArgumentException("Modal model action must be null or have a button");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Modal model must have a background color");
                        }
                        message = new ModalMessage(metadata, title, body, image, action, backgroundColor);
                        break;
                    }
                    case CARD: {
                        MessagesProto.CardMessage card = content.getCard();
                        Text title;
                        // A missing title stays null here and is rejected only after the action
                        // checks.
                        if (card.hasTitle()) {
                            title = ProtoMarshallerClient.decode(card.getTitle());
                        } else {
                            title = null;
                        }
                        Text body = card.hasBody() ? ProtoMarshallerClient.decode(card.getBody()) : null;
                        String backgroundColor;
                        if (!TextUtils.isEmpty(card.getBackgroundHexColor())) {
                            backgroundColor = card.getBackgroundHexColor();
                        } else {
                            backgroundColor = null;
                        }
                        Action primaryAction;
                        // The primary action is decoded when either the action or its button is
                        // present; with both absent it is null and fails the check below.
                        if (!card.hasPrimaryAction() && !card.hasPrimaryActionButton()) {
                            primaryAction = null;
                        } else {
                            primaryAction = ProtoMarshallerClient.decode(card.getPrimaryAction(), card.getPrimaryActionButton());
                        }
                        Action secondaryAction;
                        // Same rule for the secondary action, which may stay null without error.
                        if (!card.hasSecondaryAction() && !card.hasSecondaryActionButton()) {
                            secondaryAction = null;
                        } else {
                            secondaryAction = ProtoMarshallerClient.decode(card.getSecondaryAction(), card.getSecondaryActionButton());
                        }
                        ImageData image;
                        // Portrait and landscape images are built independently from their own
                        // URLs.
                        if (!TextUtils.isEmpty(card.getPortraitImageUrl())) {
                            String imageUrl = card.getPortraitImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new ImageData(imageUrl);
                        } else {
                            image = null;
                        }
                        ImageData alternateImage;
                        if (!TextUtils.isEmpty(card.getLandscapeImageUrl())) {
                            String imageUrl = card.getLandscapeImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            alternateImage = new ImageData(imageUrl);
                        } else {
                            alternateImage = null;
                        }
                        // Card checks run in this order, so a card missing both its primary action
                        // and its title reports the missing action.
                        if (primaryAction == null) {
                            throw new IllegalArgumentException("Card model must have a primary action");
                        }
                        if (primaryAction.getButton() == null) {
                            throw new IllegalArgumentException("Card model must have a primary action button");
                        }
                        // A secondary action is optional, but if present it must carry a button,
                        // just like the primary one.
                        if (secondaryAction != null && secondaryAction.getButton() == null) {
                            throw new IllegalArgumentException("Card model secondary action must be null or have a button");
                        }
                        if (title == null) {
                            throw new IllegalArgumentException("Card model must have a title");
                        }
                        // Example: a portrait URL with an empty landscape URL passes; two empty
                        // URLs throw.
                        if (image == null && alternateImage == null) {
                            throw new IllegalArgumentException("Card model must have at least one image");
                        }
                        // The color is checked last, so a card failing an earlier rule never
                        // reaches this message.
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Card model must have a background color");
                        }
                        message = new CardMessage(metadata, title, body, image, alternateImage, backgroundColor, primaryAction,
                                secondaryAction);
                        break;
                    }
                    default:
                        // Any other details case gets an anonymous InAppMessage of type
                        // UNSUPPORTED, which the return below filters out.
                        message = new InAppMessage(new CampaignMetadata(campaignId, campaignName, isTestMessage), MessageType.UNSUPPORTED) {};
                        break;
                }
                // Unsupported messages become an empty Maybe; the rest are paired with the event
                // name held in argument.
                return message.getMessageType().equals(MessageType.UNSUPPORTED) ? io.reactivex.Maybe.empty() : io.reactivex.Maybe.just(new TriggeredInAppMessage(message, event));
            }
            case 1: {
                ImageLocationDao.QueryParams params = (ImageLocationDao.QueryParams) this.argument;
                Throwable error = (Throwable) arg;
                // Only HTTP code 22 leads to a new lookup with the same params and null; any other
                // error is emitted again unchanged.
                return ApiException.getHttpCode(error) == 22 ? ImageLocationDao.fetchLocation(params, null)
                        : io.reactivex.Single.error(error);
            }
            default: {
                SchoolSubjectRepository repository = (SchoolSubjectRepository) this.target;
                SchoolSubject2 data = (SchoolSubject2) this.argument;
                List items = (List) arg;
                // Clearing before addAll leaves exactly the incoming items, in their list order,
                // whatever the constructor put into the class list.
                SchoolSubject subject = new SchoolSubject(data);
                repository.attachEntity(subject);
                subject.getSchoolClasses().clear();
                subject.getSchoolClasses().addAll(items);
                return io.reactivex.Single.just(subject);
            }
        }
    }
}
