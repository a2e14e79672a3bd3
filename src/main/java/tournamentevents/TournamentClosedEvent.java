package tournamentevents;

/**
 * The olympiad the user tried to enter has already ended.
 */
public final class TournamentClosedEvent {
}
