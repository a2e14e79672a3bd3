package standin.socket;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the live-learning ("learn with a friend") socket.io server, on netty-socketio
 * (Engine.IO v3 / socket.io v2, the protocol of the app's socket.io-client 1.0.x), listening on
 * localhost. A host creates a room ("training.room", acked with the room id); the invited user
 * checks it ("training.check", acked with true/false) and joins ("training.join", acked with
 * true/false; the host gets "training.joined") or rejects it ("training.reject"; the host gets
 * "training.rejected" and the room is closed). "training.info", "training.progress",
 * "training.restart", "training.answer.request" and "training.restart.request" are sent as
 * (roomId, args...) and relayed to the other member of the room as (args...); "training.restart"
 * restarts the room, so its sender gets it too.
 * "training.statistics" is taken and not relayed. When a member leaves, the room is closed and
 * the other member gets "training.abort". Rooms live in memory only.
 */
public final class TrainingServer {
    private static final String[] RELAYED = {
            "training.info", "training.progress", "training.restart",
            "training.answer.request", "training.restart.request"};

    private static final class Room {
        final String id;
        final UUID host;
        UUID guest;

        Room(String id, UUID host) {
            this.id = id;
            this.host = host;
        }

        UUID other(UUID member) {
            return member.equals(host) ? guest : host;
        }
    }

    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<UUID, Room> roomOf = new HashMap<>();
    private SocketIOServer server;
    private String url;

    private TrainingServer() {
    }

    /** Starts the server on localhost; port 0 picks a free one. */
    public static TrainingServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        IOException failure = null;
        for (int attempt = 0; attempt < 5; attempt++) {
            int chosen = port;
            if (chosen == 0) {
                try (ServerSocket probe = new ServerSocket(0, 0, loopback)) {
                    chosen = probe.getLocalPort();
                }
            }
            TrainingServer s = new TrainingServer();
            Configuration config = new Configuration();
            config.setHostname(loopback.getHostAddress());
            config.setPort(chosen);
            config.setBossThreads(1);
            config.setWorkerThreads(2);
            s.server = new SocketIOServer(config);
            s.addListeners();
            try {
                s.server.start();
                s.url = "http://" + loopback.getHostAddress() + ":" + chosen;
                return s;
            } catch (RuntimeException e) {
                s.server.stop();
                failure = new IOException("socket.io stand-in could not bind port " + chosen, e);
                if (port != 0) {
                    break;
                }
            }
        }
        throw failure;
    }

    /** The address clients connect to, e.g. http://127.0.0.1:12345 (no trailing slash). */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop();
    }

    private void addListeners() {
        server.addEventListener("training.room", Object.class, (client, data, ack) -> {
            String roomId;
            UUID left;
            synchronized (this) {
                left = leave(client.getSessionId());
                roomId = UUID.randomUUID().toString();
                Room room = new Room(roomId, client.getSessionId());
                rooms.put(roomId, room);
                roomOf.put(room.host, room);
            }
            ack.sendAckData(roomId);
            if (left != null) {
                send(left, "training.abort");
            }
        });
        server.addEventListener("training.check", String.class, (client, roomId, ack) -> {
            boolean exists;
            synchronized (this) {
                Room room = rooms.get(roomId);
                exists = room != null && room.guest == null;
            }
            ack.sendAckData(exists);
        });
        server.addEventListener("training.join", String.class, (client, roomId, ack) -> {
            UUID host = null;
            UUID left = null;
            synchronized (this) {
                Room room = rooms.get(roomId);
                if (room != null && room.guest == null && !room.host.equals(client.getSessionId())) {
                    left = leave(client.getSessionId());
                    room.guest = client.getSessionId();
                    roomOf.put(room.guest, room);
                    host = room.host;
                }
            }
            ack.sendAckData(host != null);
            if (left != null) {
                send(left, "training.abort");
            }
            if (host != null) {
                send(host, "training.joined", roomId);
            }
        });
        server.addEventListener("training.reject", String.class, (client, roomId, ack) -> {
            UUID host = null;
            synchronized (this) {
                Room room = rooms.get(roomId);
                if (room != null && room.guest == null) {
                    close(room);
                    host = room.host;
                }
            }
            if (host != null) {
                send(host, "training.rejected", roomId);
            }
        });
        for (String event : RELAYED) {
            server.addMultiTypeEventListener(event, (client, args, ack) -> relay(client, event, args),
                    String.class, Object.class, Object.class, Object.class, Object.class, Object.class);
        }
        server.addMultiTypeEventListener("training.statistics", (client, args, ack) -> {
            if (ack.isAckRequested()) {
                ack.sendAckData(true);
            }
        }, String.class, Object.class);
        server.addDisconnectListener(client -> {
            UUID other;
            synchronized (this) {
                other = leave(client.getSessionId());
            }
            if (other != null) {
                send(other, "training.abort");
            }
        });
    }

    /** Sends args after the room id to the other member of the sender's room. */
    private void relay(SocketIOClient client, String event, MultiTypeArgs args) {
        if (args.size() == 0) {
            return;
        }
        UUID other;
        synchronized (this) {
            Room room = rooms.get((String) args.get(0));
            if (room == null || room != roomOf.get(client.getSessionId())) {
                return;
            }
            other = room.other(client.getSessionId());
        }
        List<Object> rest = new ArrayList<>();
        for (int i = 1; i < args.size(); i++) {
            rest.add(args.get(i));
        }
        if (other != null) {
            send(other, event, rest.toArray());
        }
        if (event.equals("training.restart")) {
            client.sendEvent(event, rest.toArray());
        }
    }

    /** Closes the member's room, if any; returns the other member to tell, or null. */
    private UUID leave(UUID member) {
        Room room = roomOf.get(member);
        if (room == null) {
            return null;
        }
        close(room);
        return room.other(member);
    }

    private void close(Room room) {
        rooms.remove(room.id);
        roomOf.remove(room.host);
        if (room.guest != null) {
            roomOf.remove(room.guest);
        }
    }

    private void send(UUID member, String event, Object... args) {
        SocketIOClient client = server.getClient(member);
        if (client != null) {
            client.sendEvent(event, args);
        }
    }
}
