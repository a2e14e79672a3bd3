package com.facebook.login;

import app.repository.BaseDao;

/**
 * Shrinker-made group of the app's tasks (case number first).
 */
public final class w_2 implements Runnable {
    public final int caseId;
    public final Object dao;
    public final Object key;
    public final Object value;

    public w_2(int caseId, Object dao, Object key, Object value) {
        this.caseId = caseId;
        this.dao = dao;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 2:
                // Stores the clicked search result as a suggestion (key names its class and topic).
                ((BaseDao) dao).put((entity.Result) value, false);
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
