package com.talteno.base.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TokenDataStore {
    private TokenDataStore() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Token extends GeneratedMessageLite<Token, Token.Builder> implements TokenOrBuilder {
        public static final int ACCESSTOKEN_FIELD_NUMBER = 1;
        public static final int EXPIRESIN_FIELD_NUMBER = 4;
        private static volatile Parser<Token> PARSER;
        public static final int REFRESHTOKEN_FIELD_NUMBER = 3;
        public static final int TOKENTYPE_FIELD_NUMBER = 2;
        private static final Token DEFAULT_INSTANCE = new Token();
        private long expiresIn_;
        private String accessToken_ = "";
        private String tokenType_ = "";
        private String refreshToken_ = "";

        public static Token.Builder newBuilder() {
            return (Token.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Token.Builder newBuilder(Token prototype) {
            return (Token.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Token parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Token parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Token parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Token parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Token parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Token parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Token parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Token parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Token parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Token parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Token parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Token parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private Token() {
        }

        static void clearAccessTokenOn(Token token) {
            token.clearAccessToken();
        }

        static void clearExpiresInOn(Token token) {
            token.clearExpiresIn();
        }

        static void clearRefreshTokenOn(Token token) {
            token.clearRefreshToken();
        }

        private void clearAccessToken() {
            this.accessToken_ = getDefaultInstance().getAccessToken();
        }

        private void clearExpiresIn() {
            this.expiresIn_ = 0L;
        }

        private void clearRefreshToken() {
            this.refreshToken_ = getDefaultInstance().getRefreshToken();
        }

        private void clearTokenType() {
            this.tokenType_ = getDefaultInstance().getTokenType();
        }

        static void clearTokenTypeOn(Token token) {
            token.clearTokenType();
        }

        static void setAccessTokenOn(Token token, String value) {
            token.setAccessToken(value);
        }

        static void setAccessTokenBytesOn(Token token, ByteString value) {
            token.setAccessTokenBytes(value);
        }

        static void setExpiresInOn(Token token, long value) {
            token.setExpiresIn(value);
        }

        public static Token getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void setRefreshTokenOn(Token token, String value) {
            token.setRefreshToken(value);
        }

        static void setRefreshTokenBytesOn(Token token, ByteString value) {
            token.setRefreshTokenBytes(value);
        }

        static void setTokenTypeOn(Token token, String value) {
            token.setTokenType(value);
        }

        static void setTokenTypeBytesOn(Token token, ByteString value) {
            token.setTokenTypeBytes(value);
        }

        static Token defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Token> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAccessToken(String value) {
            value.getClass();
            this.accessToken_ = value;
        }

        private void setAccessTokenBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.accessToken_ = value.toStringUtf8();
        }

        private void setExpiresIn(long value) {
            this.expiresIn_ = value;
        }

        private void setRefreshToken(String value) {
            value.getClass();
            this.refreshToken_ = value;
        }

        private void setRefreshTokenBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.refreshToken_ = value.toStringUtf8();
        }

        private void setTokenType(String value) {
            value.getClass();
            this.tokenType_ = value;
        }

        private void setTokenTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.tokenType_ = value.toStringUtf8();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Token();
                case NEW_BUILDER:
                    return new Token.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"accessToken_", "tokenType_", "refreshToken_", "expiresIn_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0002", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(Token.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
            }

            throw null;
        }

        @Override
        public String getAccessToken() {
            return this.accessToken_;
        }

        @Override
        public ByteString getAccessTokenBytes() {
            return ByteString.copyFromUtf8(this.accessToken_);
        }

        @Override
        public long getExpiresIn() {
            return this.expiresIn_;
        }

        @Override
        public String getRefreshToken() {
            return this.refreshToken_;
        }

        @Override
        public ByteString getRefreshTokenBytes() {
            return ByteString.copyFromUtf8(this.refreshToken_);
        }

        @Override
        public String getTokenType() {
            return this.tokenType_;
        }

        @Override
        public ByteString getTokenTypeBytes() {
            return ByteString.copyFromUtf8(this.tokenType_);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Token.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Token, Token.Builder> implements TokenOrBuilder {
            private Builder() {
                super(Token.defaultInstanceForBuilder());
            }

            public Token.Builder clearAccessToken() {
                this.copyOnWrite();
                Token.clearAccessTokenOn(this.instance);
                return this;
            }

            public Token.Builder clearExpiresIn() {
                this.copyOnWrite();
                Token.clearExpiresInOn(this.instance);
                return this;
            }

            public Token.Builder clearRefreshToken() {
                this.copyOnWrite();
                Token.clearRefreshTokenOn(this.instance);
                return this;
            }

            public Token.Builder clearTokenType() {
                this.copyOnWrite();
                Token.clearTokenTypeOn(this.instance);
                return this;
            }

            @Override
            public String getAccessToken() {
                return this.instance.getAccessToken();
            }

            @Override
            public ByteString getAccessTokenBytes() {
                return this.instance.getAccessTokenBytes();
            }

            @Override
            public long getExpiresIn() {
                return this.instance.getExpiresIn();
            }

            @Override
            public String getRefreshToken() {
                return this.instance.getRefreshToken();
            }

            @Override
            public ByteString getRefreshTokenBytes() {
                return this.instance.getRefreshTokenBytes();
            }

            @Override
            public String getTokenType() {
                return this.instance.getTokenType();
            }

            @Override
            public ByteString getTokenTypeBytes() {
                return this.instance.getTokenTypeBytes();
            }

            public Token.Builder setAccessToken(String value) {
                this.copyOnWrite();
                Token.setAccessTokenOn(this.instance, value);
                return this;
            }

            public Token.Builder setAccessTokenBytes(ByteString value) {
                this.copyOnWrite();
                Token.setAccessTokenBytesOn(this.instance, value);
                return this;
            }

            public Token.Builder setExpiresIn(long value) {
                this.copyOnWrite();
                Token.setExpiresInOn(this.instance, value);
                return this;
            }

            public Token.Builder setRefreshToken(String value) {
                this.copyOnWrite();
                Token.setRefreshTokenOn(this.instance, value);
                return this;
            }

            public Token.Builder setRefreshTokenBytes(ByteString value) {
                this.copyOnWrite();
                Token.setRefreshTokenBytesOn(this.instance, value);
                return this;
            }

            public Token.Builder setTokenType(String value) {
                this.copyOnWrite();
                Token.setTokenTypeOn(this.instance, value);
                return this;
            }

            public Token.Builder setTokenTypeBytes(ByteString value) {
                this.copyOnWrite();
                Token.setTokenTypeBytesOn(this.instance, value);
                return this;
            }
        }
    }

    public interface TokenOrBuilder extends MessageLiteOrBuilder {
        String getAccessToken();

        ByteString getAccessTokenBytes();

        long getExpiresIn();

        String getRefreshToken();

        ByteString getRefreshTokenBytes();

        String getTokenType();

        ByteString getTokenTypeBytes();
    }
}
