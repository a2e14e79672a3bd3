package app.olympiad.model;

/** The data part of an olympiad response that a mapper takes out of its ApiResponse. */
public class Payload {
}
