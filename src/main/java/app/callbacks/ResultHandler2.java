/*
 * Serves as both an RxJava Function and a Consumer and picks its behaviour by kind. The two
 * switches read kind independently, so kind 0 flattens a list in apply but logs an
 * impression-store read failure in accept.
 */
package app.callbacks;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import omnibus.quiz.model.BasicQuizData;
import omnibus.quiz.model.QuizSolutionSummary;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;
import errors.ErrorReporter;

public final class ResultHandler2 implements Function, Consumer {

	public final int kind;

	public ResultHandler2(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object item) {
		switch (this.kind) {
			case 0:
				// Kind 0 and the default both flatten a list, into a Flowable and an Observable
				// respectively, one emission per element.
				return Flowable.fromIterable((List) item);
			case 1:
				return (BasicQuizData) ((ApiResponse) item).getData();
			case 2:
				return ((QuizSolutionSummary) item).getAnswerSummaries();
			case 3:
				// Returns the correctness flag boxed as a Boolean, usable as a predicate-style map
				// result.
				return ((AnswerSummary) item).isCorrect();
			case 4:
				return (List) ((ApiResponse) item).getData();
			default:
				return Observable.fromIterable((List) item);
		}
	}

	@Override
	public void accept(Object item) {
		switch (this.kind) {
			case 0: {
				Throwable error = (Throwable) item;
				com.google.android.play.core.assetpacks.v0_2.w(android.support.v4.media.c_2.b("Impressions store read fail: ")
						.append(error.getMessage()).toString());
				return;
			}
			case 1: {
				ApiResponse response = (ApiResponse) item;
				// Kind 1 ignores the response, acting as a no-op success callback; any kind other
				// than 0 and 1 reports the throwable through ErrorReporter.
				return;
			}
			default:
				ErrorReporter.report((Throwable) item);
				return;
		}
	}
}
