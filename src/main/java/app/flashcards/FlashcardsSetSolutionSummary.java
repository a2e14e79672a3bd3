/*
 * Gson-mapped solving summary: a diamond count plus the nested set statistics.
 */
package app.flashcards;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public final class FlashcardsSetSolutionSummary {

    @SerializedName("diamondCount")
    private int diamondCount;

    @SerializedName("statistics")
    private FlashcardsSetStatistic statistics;

}
