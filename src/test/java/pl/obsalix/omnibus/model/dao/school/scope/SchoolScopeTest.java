package pl.obsalix.omnibus.model.dao.school.scope;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.common.Optional;
import app.content2.SchoolScope2;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Scopes from the catalogue keep a search key without case and Polish diacritics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the class alone, without the app's start
public class SchoolScopeTest {

    @Test
    public void searchKeyIsLowerCaseWithoutDiacritics() {
        SchoolScope2 row = new Gson().fromJson(
                "{\"id\":3,\"name\":\"Źródła Ściśle Łąka\",\"subjectId\":1,\"classIds\":[4]}", SchoolScope2.class);
        SchoolScope scope = new SchoolScope(row, new Optional<>(null));
        assertEquals("Źródła Ściśle Łąka", scope.getName());
        assertEquals("zrodla scisle laka", scope.getQName());
    }
}
