/*
 * Makes one new wrapper per answer, in the same order; only the answer field is set.
 */
package util;

import app.answer.AnswerItemWrapper;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.model.api.pojo.Answer;

/**
 * Wraps answers into list items: not selected, no points yet.
 */
public final class AnswerItems {
    private AnswerItems() {
    }

    public static List<AnswerItemWrapper> wrap(List<Answer> answers) {
        // Sized to the input up front; an empty input gives an empty list.
        List<AnswerItemWrapper> items = new ArrayList<>(answers.size());
        for (Answer answer : answers) {
            AnswerItemWrapper item = new AnswerItemWrapper();
            item.answer = answer;
            items.add(item);
        }
        return items;
    }
}
