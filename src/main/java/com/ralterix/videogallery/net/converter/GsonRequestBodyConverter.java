/*
 * Turns an outgoing object into a JSON request body. The stored TypeAdapter writes the object
 * through a Gson JsonWriter into an in-memory okio Buffer, and the buffer's bytes become a
 * RequestBody tagged as UTF-8 JSON. The media type and charset are fixed in the constructor and
 * reused on every call.
 */
package com.ralterix.videogallery.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter<Object, RequestBody> {
    public final TypeAdapter adapter;
    public final Charset charset;
    public final Gson gson;
    public final MediaType mediaType;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
        MediaType.Companion companion = MediaType.Companion;
        this.mediaType = companion.parse("application/json; charset=UTF-8");
        this.charset = Charset.forName("UTF-8");
    }

    @Override // retrofit2.Converter
    public RequestBody convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), this.charset);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing the writer flushes the OutputStreamWriter into the buffer; reading the bytes
        // before this could miss characters still held in the writer.
        jsonWriter.close();
        return RequestBody.Companion.create(this.mediaType, buffer.readByteString());
    }
}
