package app.callbacks;

import io.grpc.stub.AbstractStub;

/** The gRPC stub of the campaign service: its channel and its call options. */
public final class GrpcClientHolder {
    public final AbstractStub stub;

    public GrpcClientHolder(AbstractStub stub) {
        this.stub = stub;
    }
}
