package com.ralterix.videogallery.net.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter implements Converter<ResponseBody, Object> {
    public final TypeAdapter<?> adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<?> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override // retrofit2.Converter
    public Object convert(ResponseBody responseBody) throws IOException {
        // string() reads the whole body into memory and can be called only once, so the raw text
        // is kept here as the fallback.
        String text = responseBody.string();
        // Prefer the converted text; keep the raw body when the result is empty or conversion fails
        // No decoder is called here: the server answers plain JSON, so the text passes unchanged.
        try {
            String converted = text;
            if (!TextUtils.isEmpty(converted)) {
                text = converted;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringReader stringReader = new StringReader(text);
        JsonReader jsonReader = this.gson.newJsonReader(stringReader);
        // The body and reader are closed even when the adapter throws, so a malformed payload
        // still releases the response.
        try {
            return this.adapter.read(jsonReader);
        } finally {
            responseBody.close();
            jsonReader.close();
        }
    }
}
