/*
 * Gson-mapped set statistics in public fields, read from the keys times, total, correct, fail,
 * duration and progress, with Lombok accessors.
 */
package app.flashcards;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public final class FlashcardsSetStatistic {
    
    @SerializedName("times")
    public int times;

    @SerializedName("total")
    public int total;

    @SerializedName("correct")
    public int correct;

    @SerializedName("fail")
    public int fail;

    @SerializedName("duration")
    public long durationMs;

    @SerializedName("progress")
    public int progress;
    
}
