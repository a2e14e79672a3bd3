/*
 * Forwards analytics events to three trackers through one TrafficDispatcher, with a single lazily
 * created instance. Each TrafficEvent holds an array of event parts. sendEvent fills the parts
 * that contain %s with the given parameters in order and dispatches the resulting array.
 * lastScreenView is kept across state saves by the Icepick injector generated for this class.
 */
package pl.obsalix.omnibus.traffic;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseTracker;
import app.analytics.GemiusTracker;
import app.analytics.IwaTracker;
import app.analytics.ScreenCode;

import dispatch.TrafficDispatcher;

import icepick.State;

import java.util.Arrays;
import timber.log.Timber;

/**
 * Klasa do monitorowania reakcji użytkownika w aplikacji. Konkretne wysyłanie odbywa się do trackerów.
 *
 * Jak dodać nowy event:
 * - dodać EVENT do {@link TrafficEvent}, z %s w miejscu zmiennych wartości, wtedy
 *   {@link #sendEvent(TrafficEvent, String...)} podmieni je przekazanymi argumentami
 * - użyć metody {@link #sendEvent(TrafficEvent, String...)}
 */
public final class Traffic {
	/**
	 * volatile makes the instance written inside the lock in getInstance visible, fully built, to
	 * threads that read it without locking.
	 */
	public static volatile Traffic instance;

	public final TrafficDispatcher dispatcher;
	@State
	public ScreenCode lastScreenView;

	/**
	 * Each tracker gets debugStatus true before it is handed over, and the dispatcher receives
	 * them in the order Iwa, Gemius, Firebase.
	 */
	public Traffic() {
		IwaTracker iwaTracker = new IwaTracker();
		iwaTracker.debugStatus = true;
		GemiusTracker gemiusTracker = new GemiusTracker();
		gemiusTracker.debugStatus = true;
		FirebaseTracker firebaseTracker = new FirebaseTracker();
		firebaseTracker.debugStatus = true;
		dispatcher = new TrafficDispatcher(Arrays.asList(new AnalyticsTracker[]{
				iwaTracker,
				gemiusTracker,
				firebaseTracker
		}));
	}

	public static Traffic getInstance() {
		// This is double-checked locking: the outer check skips the lock once the instance exists,
		// and the inner one stops two threads that both saw null from each creating an instance.
		if (instance == null) {
			synchronized (Traffic.class) {
				if (instance == null) {
					instance = new Traffic();
				}
			}
		}

		return instance;
	}

	/**
	 * Wysyła event do wszystkich trackerów.
	 * @param event wysyłany event
	 * @param params podmieniane wartości, wstawiane po kolei w miejsca %s
	 */
	public final void sendEvent(TrafficEvent event, String... params) {
		Timber.d("sendEvent: %s, are fluent params: %b", event, params.length > 0);

		// Without parameters, the event's own array is dispatched as it is, so any %s part is sent
		// literally.
		if (params.length == 0) {
			dispatcher.dispatch(event.ecs);
		} else {
			// Works on a copy so that the enum constant's shared array keeps its placeholders for
			// later calls.
			String[] args = Arrays.copyOf(event.ecs, event.ecs.length);
			// kolejne %s podmieniane są kolejnymi parametrami
			for (int z = 0, i = 0; i < args.length; i++) {
				if (args[i].contains("%s")) {
					// Each part gets exactly one parameter, so a single part must not hold more
					// than one %s.
					args[i] = String.format(args[i], params[z]);
					z++;
				}
			}

			dispatcher.dispatch(args);
		}
	}

	/**
	 * Eventy wysyłane przez {@link #sendEvent(TrafficEvent, String...)}.
	 */
	public enum TrafficEvent {
		/* ekran fishiek */
		FLASHCARD_CLOSE(new String[]{"fishki", "klik", "zakoncz_fishke"}),

		/**
		 * Parts run screen, then action kind (klik or view), then detail. This event is fully
		 * fixed, so it needs no parameters.
		 */
		FLASHCARD_ADD(new String[]{"fishki", "klik", "dodaj", "Nowa fiszka"}),

		FLASHCARD_REPEAT(new String[]{"fishki", "klik", "powtorz_fishki", "%s"}),

		FLASHCARD_SHARE(new String[]{"fishka", "klik", "udostepnij"}),

		FLASHCARD_SHOW_SOLUTION(new String[]{"fishki", "view", "podsumowanie"}),

		FLASHCARD_ROTATE(new String[]{"fishki", "klik", "odwroc_fishke"}),

		FLASHCARD_START_LEARN(new String[]{"fishki", "klik", "rozpocznij_nauke"}),

		FLASHCARD_LEARN_WITH_PARTNER(new String[]{"fishki", "klik", "ucz_z_kims"}),

		FLASHCARD_SHOW_BACK_FIRST(new String[]{"fishki", "klik", "tyl_fishek", "%s"}),

		REGISTER_CLICK(new String[]{"ekran_niezalogowany", "klik", "zarejestruj"}),

		LOGIN_CLICK(new String[]{"ekran_niezalogowany", "klik", "zaloguj"}),

		ELABORATION_SHARE(new String[]{"opracowanie", "klik", "udostepnij"}),
		ELABORATION_ADD_FAVOURITE(new String[]{"opracowanie", "klik", "dodaj_ulubione"}),


		/**
		 * The third part comes from the single sendEvent parameter.
		 */
		BOTTOM_MENU_CLICK(new String[]{"menu_dolne", "klik", "%s"}),

		/* ekran Nauka */
		STUDY_HANDBOOK_CHANGE(new String[]{"nauka", "klik", "zmien_podrecznik"}),
		STUDY_CONTENT_CHOOSE(new String[]{"nauka", "klik", "wybierz_tresc", "%s"}),
		STUDY_MORE_CLICK(new String[]{"nauka", "klik", "wiecej_w_temacie", "%s"}),
		/**
		 * Two placeholders take two parameters, filled into the third and fourth parts in call
		 * order.
		 */
		STUDY_CHOOSE_HANDBOOK(new String[]{"nauka", "klik", "%s", "%s"}),
		CLICK_ON_SEARCHED_ITEM(new String[]{"wyszukiwanie", "klik", "%s", "%s"}),
		STUDY_ITEM_CLICK(new String[]{"nauka", "klik", "%s", "%s"}),
		STUDY_SUBJECTS_ITEMS(new String[]{"nauka", "klik", "menu_przedmiotow"}),
		STUDY_CLASS_CHANGE(new String[]{"nauka", "klik", "zmien_klase"}),
		STUDY_TAB_CLICK(new String[]{"nauka", "klik", "%s"}),
		STUDY_SHOW_SUBJECT(new String[]{"nauka", "view", "%s"}),
		STUDY_SUBJECT_SWIPE_CHANGE(new String[]{"nauka", "klik_lub_swipe", "%s"}),

		/* ekran Test */
		TEST_CANCEL(new String[]{"test", "klik", "przerwij", "%s"}),
		TEST_CANCEL_CONFIRM(new String[]{"test", "klik", "przerwij_potwierdz", "%s"}),
		TEST_FINISH(new String[]{"test", "klik", "zakoncz", "%s"}),
		TEST_NEXT_QUESTION(new String[]{"test", "klik", "nastepne_pyt", "%s"}),
		TEST_START(new String[]{"test", "klik", "rozpocznij_test", "%s"}),

		TEST_SHARE(new String[]{"test", "klik", "udostepnij"}),

		/* ekran Rejestracji */
		REGISTER_RANDOM_AVATAR(new String[]{"rejestracja", "klik", "losuj_avatar"}),
		REGISTER_CHOOSE_IMAGE(new String[]{"rejestracja", "klik", "wybierz_zdjecie", "%s"}),
		REGISTER_CREATE_ACCOUNT(new String[]{"rejestracja", "klik", "zaloz_konto"}),
		REGISTER_CREATE_ACCOUNT_VIA_FB(new String[]{"rejestracja", "klik", "fb"}),
		REGISTER_CREATE_ACCOUNT_VIA_GOOGLE(new String[]{"rejestracja", "klik", "google"}),
		REGISTER_NEXT_CLICK(new String[]{"rejestracja", "klik", "next"}),

		/* ekran Olimpiady */
		OLYMPIAD_CONTINUE(new String[]{"olimpiady", "klik", "kontynuuj", "%s"}),
		OLYMPIAD_TAKE_PART(new String[]{"olimpiady", "klik", "wez_udzial", "%s"}),
		OLYMPIAD_NEXT_QUESTION(new String[]{"olimpiady", "klik", "nastepne_pyt", "%s"}),

		OLYMPIAD_CANCEL(new String[]{"olimpiady", "klik", "przerwij", "%s"}),
		OLYMPIAD_CANCEL_CONFIRM(new String[]{"olimpiady", "klik", "przerwij_potwierdz", "%s"}),

		OLYMPIAD_END(new String[]{"olimpiady", "klik", "zakoncz", "%s"}),

		OLYMPIAD_PAGE_CLICK(new String[]{"olimpiady", "klik", "%s"}),

		FRIENDS_ADD_FRIEND(new String[]{"znajomi", "klik", "dodaj_znajomego", "profil"}),

		FRIENDS_ADD_FRIEND_LIST(new String[]{"znajomi", "klik", "dodaj_znajomego", "lista"}),
		FRIENDS_ADD_FRIEND_ACCEPT(new String[]{"znajomi", "klik", "zaproszenie", "akceptuj"}),
		FRIENDS_ADD_FRIEND_DECLINE(new String[]{"znajomi", "klik", "zaproszenie", "odrzuc"}),

		/**
		 * Has only two parts, so the length of the dispatched array differs between events.
		 */
		LOGGED_TO_PROFILE(new String[]{"view", "zaloguj"}),

		/* ekran startowy */
		GO_TO_LOGIN(new String[]{"startowy", "klik", "zaloguj"}),
		GO_TO_REGISTER(new String[]{"startowy", "klik", "zarejestruj"}),
		START_NEXT(new String[]{"start", "klik", "dalej"}),
		START_CLASSBUTTON_CLICK(new String[]{"start", "klik", "%s", "%s"}),
		SUBJECT_CHOOSE(new String[]{"wybierz_przedmiot", "klik", "%s"}),

		PROFILE_MENU_CLICK(new String[]{"profil", "klik", "%s"}),

		PROFILE_SETTINGS_CLICK_MENU(new String[]{"profil_ustawienia", "klik", "%s"}),

		/**
		 * The fourth part is a fixed label, not a placeholder.
		 */
		NOTE_ADD(new String[]{"notatki", "klik", "dodaj", "Nowa notatka"});


		/**
		 * Kolejne części eventu; %s to miejsca na wartości podawane w sendEvent.
		 */
		private final String[] ecs;

		/**
		 * Stores the given array as is; sendEvent copies it before filling placeholders.
		 */
		TrafficEvent(String[] eventAction) {
			this.ecs = eventAction;
		}

		@Override
		public final String toString() {
			// Renders the parts, e.g. EVENT{ecs=[fishki, klik, zakoncz_fishke]}, which is the form
			// sendEvent logs events in.
			final StringBuilder sb = new StringBuilder("EVENT{");
			sb.append("ecs=").append(Arrays.toString(ecs));
			sb.append('}');
			return sb.toString();
		}
	}
}
