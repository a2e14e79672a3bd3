/*
 * Writes a QuizGameData into an Android Parcel and rebuilds it from one, so saved quiz progress
 * can be carried in a Parcel. write and read use the same field order: an identity int, the packed
 * question list, the question index, the question-answer pair list, then the start timestamp, and
 * the two must be kept in step. Both share an IdentityCollection with the nested PackedQuestion
 * and QuestionAnswerPair serializers, so an object met twice is written once and later referred to
 * by its id.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion;
import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion$$Parcelable;
import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair;
import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair$$Parcelable;

public class QuizGameData$$Parcelable
    implements Parcelable, ParcelWrapper<QuizGameData>
{

    private QuizGameData quizGameData$$0;

    public QuizGameData$$Parcelable(QuizGameData quizgamedata$$0)
    {
        quizGameData$$0 = quizgamedata$$0;
    }

    public static QuizGameData read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An id already in the map means the object was rebuilt earlier in this parcel, so the
        // stored instance is returned and no fields are read. A still-reserved id means the object
        // is being rebuilt further up the call chain, and that loop is reported by throwing.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (QuizGameData)identityMap.get(identity);
        }
        // The empty instance is registered under a reservation before its lists are read, so
        // nested readers see this slot as taken while its fields are being filled.
        int reservation = identityMap.reserve();
        QuizGameData quizgamedata = new QuizGameData();
        identityMap.put(reservation, quizgamedata);
        int questionCount = parcel.readInt();
        ArrayList<PackedQuestion> packedQuestions;
        // A negative count marks a list that was null when written, so it stays null here rather
        // than becoming an empty list.
        if(questionCount < 0)
        {
            packedQuestions = null;
        } else
        {
            packedQuestions = new ArrayList<>(questionCount);
            for(int i = 0; i < questionCount; i++)
                packedQuestions.add(PackedQuestion$$Parcelable.read(parcel, identityMap));
        }
        quizgamedata.setPackedQuestions(packedQuestions);
        quizgamedata.setQuestionIndex(parcel.readInt());
        int pairCount = parcel.readInt();
        ArrayList<QuestionAnswerPair> questionAnswerPairs = null;
        if(pairCount >= 0)
        {
            questionAnswerPairs = new ArrayList<>(pairCount);
            for(int i = 0; i < pairCount; i++)
                questionAnswerPairs.add(QuestionAnswerPair$$Parcelable.read(parcel, identityMap));
        }
        quizgamedata.setQuestionAnswerPairs(questionAnswerPairs);
        quizgamedata.setStartTimestamp(parcel.readLong());
        // Only now is the finished object stored under the id read from the parcel, so later
        // references to that id return it.
        identityMap.put(identity, quizgamedata);
        return quizgamedata;
    }

    public static void write(QuizGameData quizgamedata, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(quizgamedata);
        // getKey gives -1 for an object not yet written. Any other value means it went out earlier
        // in this parcel, and only its id is written.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        // Example: data with two packed questions, null pairs and question index 1 writes its new
        // id, then 2, the two packed questions, 1, -1 and the timestamp.
        parcel.writeInt(identityMap.put(quizgamedata));
        if(quizgamedata.getPackedQuestions() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(quizgamedata.getPackedQuestions().size());
            int i1 = 0;
            while(i1 < quizgamedata.getPackedQuestions().size()) 
            {
                PackedQuestion$$Parcelable.write(quizgamedata.getPackedQuestions().get(i1), parcel, i, identityMap);
                i1++;
            }
        }
        parcel.writeInt(quizgamedata.getQuestionIndex());
        if(quizgamedata.getQuestionAnswerPairs() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(quizgamedata.getQuestionAnswerPairs().size());
            int k = 0;
            while(k < quizgamedata.getQuestionAnswerPairs().size()) 
            {
                QuestionAnswerPair$$Parcelable.write(quizgamedata.getQuestionAnswerPairs().get(k), parcel, i, identityMap);
                k++;
            }
        }
        parcel.writeLong(quizgamedata.getStartTimestamp());
    }

    public static final Parcelable.Creator<QuizGameData$$Parcelable> CREATOR = new Parcelable.Creator<QuizGameData$$Parcelable>()
    {

        @Override
        public QuizGameData$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts a fresh IdentityCollection, so ids are resolved only
            // within one parcel.
            return new QuizGameData$$Parcelable(QuizGameData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public QuizGameData$$Parcelable[] newArray(int i)
        {
            return new QuizGameData$$Parcelable[i];
        }
    };

    @Override
    public QuizGameData getParcel()
    {
        return quizGameData$$0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Writing also starts a fresh IdentityCollection, matching the fresh one used by
        // createFromParcel.
        write(quizGameData$$0, parcel, i, new IdentityCollection());
    }

}
