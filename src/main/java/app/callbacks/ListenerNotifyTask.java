package app.callbacks;

import app.repository.QueryDao;

/**
 * Kind 1: a fresh copy fetched by a repository replaces the stored one for the same query.
 */
public final class ListenerNotifyTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public ListenerNotifyTask(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // An in-app message action was tapped: tell the click listener of this entry.
                ListenerRegistry.ListenerEntry entry = (ListenerRegistry.ListenerEntry) owner;
                entry.listener.messageClicked((com.google.firebase.inappmessaging.model.InAppMessage) first,
                        (com.google.firebase.inappmessaging.model.Action) second);
                return;
            }
            case 1: {
                QueryDao dao = (QueryDao) owner;
                Object stored = dao.findOne(first);
                if (stored != null) {
                    dao.entityInfo.remove(stored);
                }
                dao.put((entity.Result) second, false);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
