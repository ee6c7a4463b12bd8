/*
 * Reads a file from the app's assets line by line into one string.
 */
package com.commonlib.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a text file from the app's assets.
 */
public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, which suits JSON but runs other text lines together.
                builder.append(line);
            }
        } catch (IOException e) {
            // On a missing or unreadable file the error is printed and whatever was read so far,
            // possibly nothing, is returned.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
