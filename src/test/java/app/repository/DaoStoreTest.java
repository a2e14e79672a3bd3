/*
 * Opens a fresh ObjectBox store for each test in a temporary folder and closes it after the test.
 * Each test drives the app's DAOs against that store. TagFactory keeps DaoMeta records, looked up
 * by DAO id. The class and subject repositories keep subjects linked to the classes they are
 * taught in.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import io.objectbox.BoxStore;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.content2.SchoolClass2;
import app.content2.SchoolSubject2;
import app.school.repository.SchoolSubjectRepository;
import app.tags.TagFactory;
import pl.obsalix.omnibus.OmnibusTestRunner;
import pl.obsalix.omnibus.model.dao.meta.DaoMeta;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import school.classes.SchoolClassRepository;

/**
 * The app's DAOs on the app's store model: put, the app's own queries, update and remove. A plain
 * Application, so that only the store opened here is in use.
 */
@RunWith(OmnibusTestRunner.class)
@Config(application = android.app.Application.class)
public class DaoStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BoxStore store;

    @Before
    public void openStore() throws Exception {
        // buildModel gives a builder for the app's entity model. A new folder per test keeps each
        // test from seeing another's rows.
        store = ModelFactory.buildModel().directory(folder.newFolder("db")).build();
    }

    @After
    public void closeStore() {
        // Closing releases the store's files; the TemporaryFolder rule deletes the folder only
        // after this method runs.
        store.close();
    }

    @Test
    public void metaIsStoredFoundByDaoIdUpdatedAndRemoved() {
        TagFactory tags = new TagFactory(store);
        tags.put(new DaoMeta(42, 1000), true);
        tags.put(new DaoMeta(7, 5), true);

        DaoMeta meta = tags.getMeta(42);
        assertNotNull(meta);
        // put gave the meta a store id above 0; ObjectBox treats id 0 as not yet stored.
        assertTrue(meta.getId() > 0);
        assertEquals(1000, meta.getLastModificationUnixTime());
        // An unknown DAO id gives null rather than an error.
        assertNull(tags.getMeta(99));

        meta.setLastModificationUnixTime(2000);
        tags.put(meta, true);
        // Putting the changed meta again updates its own row, leaving two rows, not three.
        assertEquals(2, tags.count());
        assertEquals(2000, tags.getMeta(42).getLastModificationUnixTime());

        tags.remove(meta);
        assertEquals(1, tags.count());
        assertNull(tags.getMeta(42));
        // Removing one meta leaves the other row and its value of 5 untouched.
        assertEquals(5, tags.getMeta(7).getLastModificationUnixTime());
    }

    @Test
    public void subjectsAreFoundThroughTheirClasses() {
        Gson gson = new Gson();
        TagFactory tags = new TagFactory(store);
        SchoolClassRepository classes = new SchoolClassRepository(store, tags, null, null);
        SchoolSubjectRepository subjects = new SchoolSubjectRepository(store, null, tags, null);
        // Each class is read from the JSON shape SchoolClass2 and wrapped with an Optional holding
        // null.
        SchoolClass seventh = new SchoolClass(gson.fromJson("{\"id\":7,\"name\":\"7\",\"schoolId\":1}", SchoolClass2.class),
                new app.common.Optional<>(null));
        SchoolClass eighth = new SchoolClass(gson.fromJson("{\"id\":8,\"name\":\"8\",\"schoolId\":1}", SchoolClass2.class),
                new app.common.Optional<>(null));
        classes.put(seventh, true);
        classes.put(eighth, true);

        SchoolSubject maths = new SchoolSubject(gson.fromJson("{\"id\":3,\"name\":\"Matematyka\"}", SchoolSubject2.class));
        subjects.attachEntity(maths);
        maths.getSchoolClasses().add(seventh);
        maths.getSchoolClasses().add(eighth);
        subjects.put(maths, true);
        SchoolSubject history = new SchoolSubject(gson.fromJson("{\"id\":4,\"name\":\"Historia\"}", SchoolSubject2.class));
        subjects.attachEntity(history);
        history.getSchoolClasses().add(eighth);
        subjects.put(history, true);

        // Class 7 is linked only to maths, so one subject comes back, still carrying both of its
        // classes.
        List<SchoolSubject> forSeventh = subjects.findByClassId(7);
        assertEquals(1, forSeventh.size());
        assertEquals("Matematyka", forSeventh.get(0).getName());
        assertEquals(2, forSeventh.get(0).getSchoolClasses().size());
        // Class 8 is linked to both subjects.
        assertEquals(2, subjects.findByClassId(8).size());
        assertEquals("7", ((SchoolClass) classes.findById(7)).getName());
        // No class 9 was put, so findById gives null.
        assertNull(classes.findById(9));
    }
}
