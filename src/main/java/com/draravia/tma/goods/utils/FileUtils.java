package com.draravia.tma.goods.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copy and delete for the receipt pictures.
 */
public class FileUtils {

    /**
     * Copies the file at from to to; a failure is printed and leaves to incomplete or absent.
     */
    public static void CopySdcardFile(String from, String to) {
        try {
            copy(new FileInputStream(from), to);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the stream into the file at to and closes both.
     */
    public static void copy(InputStream in, String to) throws IOException {
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void deleteFiles(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFiles(child.getPath());
            }
        }
        file.delete();
    }
}
