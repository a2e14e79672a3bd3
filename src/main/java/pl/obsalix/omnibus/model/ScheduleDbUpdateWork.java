package pl.obsalix.omnibus.model;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.SubjectConstants;

import y1.j_2;
import y1.m_2;
import y1.q_2;
import y1.r_2;

import z1.g_2;

public class ScheduleDbUpdateWork extends Worker {

    public ScheduleDbUpdateWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        y1.b_2.a_2 constraintsBuilder = new y1.b_2.a_2();
        constraintsBuilder.a = j_2.CONNECTED;
        y1.b_2 constraints = new y1.b_2(constraintsBuilder);
        r_2.a_2 requestBuilder = new m_2.a_2(SubjectConstants.SESSION_TIMEOUT_MINUTES, TimeUnit.MINUTES);
        requestBuilder.c.j = constraints;
        m_2 request = (m_2) ((m_2.a_2) requestBuilder.d(2, 30L, TimeUnit.MINUTES)).a();
        // Unique periodic work: an already scheduled "update_db" is kept.
        new g_2(q_2.a(), "update_db", y1.d_2.KEEP, Collections.singletonList(request)).b();
        return new ListenableWorker.Result.Success();
    }
}
