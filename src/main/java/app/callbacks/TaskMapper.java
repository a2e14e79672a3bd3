package app.callbacks;

import android.text.TextUtils;

import com.google.firebase.inappmessaging.model.MessageType;

import eb.l_2$a;

import java.util.List;

import app.content2.SchoolSubject2;
import app.school.repository.SchoolSubjectRepository;
import imagedata.ImageLocationDao;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import repository.BaseRepository;

/**
 * One mapper whose behaviour is chosen by kind; target, argument and the applied value are cast to
 * different types in each case, so a kind must be paired with matching objects.
 */
@SuppressWarnings("all")
public final class TaskMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskMapper(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 turns a campaign into a displayable message paired with the event, kind 1
        // recovers from a location error, and every other kind builds a school subject.
        switch (this.kind) {
            case 0: {
                MessageHandler handler = (MessageHandler) this.target;
                String event = (String) this.argument;
                yb.c_2 campaign = (yb.c_2) arg;
                String campaignId;
                String campaignName;
                // Campaigns come in two shapes: when E() matches 1 the id and name come from H(),
                // when it matches 2 they come from C(); any other shape yields pd.d_2.a without
                // decoding anything.
                if (u.e_2.a(campaign.E(), 1)) {
                    campaignId = campaign.H().B();
                    campaignName = campaign.H().C();
                } else {
                    if (!u.e_2.a(campaign.E(), 2)) {
                        return io.reactivex.Maybe.empty();
                    }
                    campaignId = campaign.C().B();
                    campaignName = campaign.C().C();
                    if (!campaign.D()) {
                        CampaignTracker tracker = handler.campaignTracker;
                        campaign.C().F();
                        tracker.getClass();
                        throw null;
                    }
                }
                qa.x_2 content = campaign.A();
                boolean isTestMessage = campaign.D();
                campaign.B();
                // Checked after both branches, so content, id and name are required whichever
                // shape supplied them.
                c4.c_2.j(content, "FirebaseInAppMessaging content cannot be null.");
                c4.c_2.j(campaignId, "FirebaseInAppMessaging campaign id cannot be null.");
                c4.c_2.j(campaignName, "FirebaseInAppMessaging campaign name cannot be null.");
                com.google.android.play.core.assetpacks.v0_2.u(android.support.v4.media.c_2.b("Decoding message: ")
                        .append(content.toString()).toString());
                // The same metadata is shared by every message type built below.
                eb.e_2 metadata = new eb.e_2(campaignId, campaignName, isTestMessage);
                eb.i_2 message;
                // Any content type outside the four cases becomes an UNSUPPORTED message, which is
                // filtered out on return.
                switch (l_2$a.a[u.e_2.b(content.E())]) {
                    case 1: {
                        qa.u_2 banner = content.A();
                        String backgroundColor;
                        // An empty background colour is turned into null, so the single emptiness
                        // check further down rejects both empty and missing colours.
                        if (!TextUtils.isEmpty(banner.B())) {
                            backgroundColor = banner.B();
                        } else {
                            backgroundColor = null;
                        }
                        eb.g_2 image;
                        // An empty image URL leaves the image null instead of failing; only a
                        // non-empty URL builds image data.
                        if (!TextUtils.isEmpty(banner.E())) {
                            String imageUrl = banner.E();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new eb.g_2(imageUrl);
                        } else {
                            image = null;
                        }
                        eb.a_2 action;
                        // Without the G() flag the banner carries no action at all.
                        if (banner.G()) {
                            eb.a_2.a_3 builder = eb.l_2.a(banner.A());
                            action = new eb.a_2(builder.a, builder.b);
                        } else {
                            action = null;
                        }
                        eb.o_2 body = banner.H() ? eb.l_2.c(banner.C()) : null;
                        eb.o_2 title = banner.I() ? eb.l_2.c(banner.F()) : null;
                        // A banner needs a title and a background colour; body, image and action
                        // may be null.
                        if (title == null) {
                            throw new IllegalArgumentException("Banner model must have a title");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Banner model must have a background color");
                        }
                        message = new eb.c_2(metadata, title, body, image, action, backgroundColor);
                        break;
                    }
                    case 2: {
                        qa.y_2 imageOnly = content.D();
                        eb.g_2 image;
                        if (!TextUtils.isEmpty(imageOnly.C())) {
                            String imageUrl = imageOnly.C();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new eb.g_2(imageUrl);
                        } else {
                            image = null;
                        }
                        eb.a_2 action = null;
                        if (imageOnly.D()) {
                            eb.a_2.a_3 builder = eb.l_2.a(imageOnly.A());
                            action = new eb.a_2(builder.a, builder.b);
                        }
                        // A missing URL above only leaves the image null, so the failure for
                        // image-only messages happens here.
                        if (image == null) {
                            throw new IllegalArgumentException("ImageOnly model must have image data");
                        }
                        message = new eb.h_2(metadata, image, action);
                        break;
                    }
                    case 3: {
                        qa.z_2 modal = content.F();
                        String backgroundColor;
                        if (!TextUtils.isEmpty(modal.C())) {
                            backgroundColor = modal.C();
                        } else {
                            backgroundColor = null;
                        }
                        eb.g_2 image;
                        if (!TextUtils.isEmpty(modal.F())) {
                            String imageUrl = modal.F();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new eb.g_2(imageUrl);
                        } else {
                            image = null;
                        }
                        eb.a_2 action;
                        if (modal.H()) {
                            // Unlike the banner action, a modal action must also carry a button,
                            // checked below.
                            action = eb.l_2.b(modal.A(), modal.B());
                        } else {
                            action = null;
                        }
                        eb.o_2 body = modal.I() ? eb.l_2.c(modal.D()) : null;
                        eb.o_2 title = modal.J() ? eb.l_2.c(modal.G()) : null;
                        if (title == null) {
                            throw new IllegalArgumentException("Modal model must have a title");
                        }
                        if (action != null && action.b == null) {
                            throw new IllegalArgumentException("Modal model action must be null or have a button");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Modal model must have a background color");
                        }
                        message = new eb.j_2(metadata, title, body, image, action, backgroundColor);
                        break;
                    }
                    case 4: {
                        qa.w_2 card = content.B();
                        eb.o_2 title;
                        if (card.P()) {
                            title = eb.l_2.c(card.J());
                        } else {
                            title = null;
                        }
                        eb.o_2 body = card.K() ? eb.l_2.c(card.B()) : null;
                        String backgroundColor;
                        if (!TextUtils.isEmpty(card.A())) {
                            backgroundColor = card.A();
                        } else {
                            backgroundColor = null;
                        }
                        eb.a_2 primaryAction;
                        // The primary action is built when either of its two flags is set and is
                        // null only when both are unset.
                        if (!card.L() && !card.M()) {
                            primaryAction = null;
                        } else {
                            primaryAction = eb.l_2.b(card.F(), card.G());
                        }
                        eb.a_2 secondaryAction;
                        if (!card.N() && !card.O()) {
                            secondaryAction = null;
                        } else {
                            secondaryAction = eb.l_2.b(card.H(), card.I());
                        }
                        eb.g_2 image;
                        if (!TextUtils.isEmpty(card.E())) {
                            String imageUrl = card.E();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new eb.g_2(imageUrl);
                        } else {
                            image = null;
                        }
                        eb.g_2 alternateImage;
                        if (!TextUtils.isEmpty(card.D())) {
                            String imageUrl = card.D();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            alternateImage = new eb.g_2(imageUrl);
                        } else {
                            alternateImage = null;
                        }
                        // The checks run in this order and the first failure is thrown: primary
                        // action, its button, secondary button, title, image, background. A card
                        // with only an alternate image passes the image check.
                        if (primaryAction == null) {
                            throw new IllegalArgumentException("Card model must have a primary action");
                        }
                        if (primaryAction.b == null) {
                            throw new IllegalArgumentException("Card model must have a primary action button");
                        }
                        if (secondaryAction != null && secondaryAction.b == null) {
                            throw new IllegalArgumentException("Card model secondary action must be null or have a button");
                        }
                        if (title == null) {
                            throw new IllegalArgumentException("Card model must have a title");
                        }
                        if (image == null && alternateImage == null) {
                            throw new IllegalArgumentException("Card model must have at least one image");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Card model must have a background color");
                        }
                        message = new eb.f(metadata, title, body, image, alternateImage, backgroundColor, primaryAction,
                                secondaryAction);
                        break;
                    }
                    default:
                        // Built with fresh metadata carrying the same id, name and test flag.
                        message = new eb.k_2(new eb.e_2(campaignId, campaignName, isTestMessage), MessageType.UNSUPPORTED);
                        break;
                }
                // UNSUPPORTED messages give pd.d_2.a, the same result as an unknown campaign
                // shape; any other message is wrapped with the event.
                return message.a.equals(MessageType.UNSUPPORTED) ? io.reactivex.Maybe.empty() : io.reactivex.Maybe.just(new eb.p_2(message, event));
            }
            case 1: {
                ImageLocationDao.QueryParams params = (ImageLocationDao.QueryParams) this.argument;
                Throwable error = (Throwable) arg;
                // Only error code 22 retries fetchLocation with a null second argument; any other
                // error is passed on through ed.y_2.h.
                return ApiException.getErrorCode(error) == 22 ? ImageLocationDao.fetchLocation(params, null)
                        : io.reactivex.Single.error(error);
            }
            default: {
                BaseRepository repository = (SchoolSubjectRepository) this.target;
                SchoolSubject2 data = (SchoolSubject2) this.argument;
                List items = (List) arg;
                // The subject is attached to the repository before its items are set.
                SchoolSubject subject = new SchoolSubject(data);
                repository.attach(subject);
                // Clearing first means the subject ends up holding exactly the given items, with
                // none left over from its earlier state.
                subject.getItems().clear();
                subject.getItems().addAll(items);
                return io.reactivex.Single.just(subject);
            }
        }
    }
}
