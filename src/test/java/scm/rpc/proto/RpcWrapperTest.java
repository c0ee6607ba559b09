package scm.rpc.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class RpcWrapperTest {
    /**
     * The clients put the method name in signerId and the request's bytes in signature
     * (ProtoRequestBuilder.buildRequest); both must come back from the bytes unchanged.
     */
    @Test
    public void methodNameAndPayloadSurviveBytes() throws Exception {
        // The wrapper carries these bytes as they are; they are compared, not parsed.
        byte[] payload = {8, -106, 1, 0, 42};
        byte[] bytes = RpcWrapper.newBuilder()
                .setSignature(ByteString.copyFrom(payload))
                .setSignerId("stat")
                .build().toByteArray();

        RpcWrapper read = RpcWrapper.parseFrom(bytes);

        assertEquals("stat", read.signerId);
        assertArrayEquals(payload, read.signature.toByteArray());
    }
}
