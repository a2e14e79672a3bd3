/*
 * Unlike the SDK's generated protobuf classes, which are filled by parsing or by builders, these
 * have no setter, builder or parser, so every instance keeps its defaults: each Content reports
 * MESSAGEDETAILS_NOT_SET, every string is empty and every has-method answers false.
 */
package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging's message protos (firebase-inappmessaging is not
 * served): plain read-only data, read through the getters the code calls.
 */
public final class MessagesProto {
    private MessagesProto() {
    }

    /** The message of a campaign: one of four layouts. */
    public static final class Content {
        public enum MessageDetailsCase {
            BANNER, MODAL, IMAGE_ONLY, CARD, MESSAGEDETAILS_NOT_SET
        }

        private MessageDetailsCase messageDetailsCase = MessageDetailsCase.MESSAGEDETAILS_NOT_SET;
        private BannerMessage banner = new BannerMessage();
        private ModalMessage modal = new ModalMessage();
        private ImageOnlyMessage imageOnly = new ImageOnlyMessage();
        private CardMessage card = new CardMessage();

        public MessageDetailsCase getMessageDetailsCase() {
            return messageDetailsCase;
        }

        public BannerMessage getBanner() {
            return banner;
        }

        public ModalMessage getModal() {
            return modal;
        }

        public ImageOnlyMessage getImageOnly() {
            return imageOnly;
        }

        public CardMessage getCard() {
            return card;
        }
    }

    /** A text with its colour. */
    public static final class Text {
        private String text = "";
        private String hexColor = "";

        public String getText() {
            return text;
        }

        public String getHexColor() {
            return hexColor;
        }
    }

    /** The link an action opens. */
    public static final class Action {
        private String actionUrl = "";

        public String getActionUrl() {
            return actionUrl;
        }
    }

    /** A button's text and colour. */
    public static final class Button {
        private Text text = new Text();
        private String buttonHexColor = "";

        public Text getText() {
            return text;
        }

        public String getButtonHexColor() {
            return buttonHexColor;
        }
    }

    /** What the banner, modal and card layouts share: an unset title or body reads as empty. */
    abstract static class TextLayout {
        private Text title;
        private Text body;
        private String backgroundHexColor = "";

        /**
         * An unset field reads as an empty value, like a protobuf getter, but this is a new object
         * on each call, where protobuf returns the one shared default instance.
         */
        public Text getTitle() {
            return title != null ? title : new Text();
        }

        public boolean hasTitle() {
            return title != null;
        }

        public Text getBody() {
            return body != null ? body : new Text();
        }

        public boolean hasBody() {
            return body != null;
        }

        public String getBackgroundHexColor() {
            return backgroundHexColor;
        }
    }

    /** A layout with one image and the action it runs; an unset action reads as empty. */
    abstract static class ImageLayout extends TextLayout {
        private String imageUrl = "";
        private Action action;

        public String getImageUrl() {
            return imageUrl;
        }

        public Action getAction() {
            return action != null ? action : new Action();
        }

        public boolean hasAction() {
            return action != null;
        }
    }

    public static final class BannerMessage extends ImageLayout {
    }

    public static final class ModalMessage extends ImageLayout {
        private Button actionButton;

        public Button getActionButton() {
            return actionButton != null ? actionButton : new Button();
        }
    }

    /** Only an image and its action: the text parts stay unset. */
    public static final class ImageOnlyMessage extends ImageLayout {
    }

    public static final class CardMessage extends TextLayout {
        private String portraitImageUrl = "";
        private String landscapeImageUrl = "";
        private Action primaryAction;
        private Button primaryActionButton;
        private Action secondaryAction;
        private Button secondaryActionButton;

        public String getPortraitImageUrl() {
            return portraitImageUrl;
        }

        public String getLandscapeImageUrl() {
            return landscapeImageUrl;
        }

        public Action getPrimaryAction() {
            return primaryAction != null ? primaryAction : new Action();
        }

        public boolean hasPrimaryAction() {
            return primaryAction != null;
        }

        public Button getPrimaryActionButton() {
            return primaryActionButton != null ? primaryActionButton : new Button();
        }

        public boolean hasPrimaryActionButton() {
            return primaryActionButton != null;
        }

        public Action getSecondaryAction() {
            return secondaryAction != null ? secondaryAction : new Action();
        }

        public boolean hasSecondaryAction() {
            return secondaryAction != null;
        }

        public Button getSecondaryActionButton() {
            return secondaryActionButton != null ? secondaryActionButton : new Button();
        }

        public boolean hasSecondaryActionButton() {
            return secondaryActionButton != null;
        }
    }
}
