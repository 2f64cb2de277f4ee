// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

/** Images and generated files of the stand-in: decoding uploads, comparing faces, a tiny PDF. */
class Media {
    /** A 24x24 grey picture, served for images that were never uploaded. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAAAAADFHGIkAAAAWUlEQVR4XrXQuxEAIAgDUMdhCGdnK3u/EfRAbUzDkXcWEpKTsBeIAi4xoNaaAOinDJAe0kH3Q65ARLVrQwANxhMs+QGnfzDHFgPMF+4R/bOLYJ/QSTYFa1zIh5rkcAuzSB4AAAAASUVORK5CYII=";
    /** Mean grey difference (0-255) under which two faces count as the same person. */
    static final double FACE_THRESHOLD = 30;

    /** Bytes of plain or data-URI Base64 ("data:image/jpg;base64,..."), or null when it is not Base64. */
    static byte[] bytes(String base64) {
        if (base64 == null) return null;
        String s = base64.contains("base64,") ? base64.substring(base64.indexOf("base64,") + 7) : base64;
        try {
            byte[] b = Base64.getMimeDecoder().decode(s.replace(' ', '+'));
            return b.length == 0 ? null : b;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The picture scaled to 16x16 grey levels (block averages), or null when ImageIO cannot read it. */
    static int[] grey16(byte[] image) {
        try {
            BufferedImage im = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
            if (im == null) return null;
            int w = im.getWidth(), h = im.getHeight();
            // A grey picture is read from its samples, as the app's bitmaps show them: getRGB would treat
            // them as linear grey and brighten them.
            boolean grey = im.getColorModel().getColorSpace().getType() == ColorSpace.TYPE_GRAY;
            int greyMax = (1 << im.getColorModel().getComponentSize(0)) - 1;
            int[] g = new int[256];
            for (int cy = 0; cy < 16; cy++) {
                for (int cx = 0; cx < 16; cx++) {
                    int x0 = cx * w / 16, x1 = Math.max(x0 + 1, (cx + 1) * w / 16);
                    int y0 = cy * h / 16, y1 = Math.max(y0 + 1, (cy + 1) * h / 16);
                    long sum = 0;
                    for (int y = y0; y < y1; y++) {
                        for (int x = x0; x < x1; x++) {
                            if (grey) {
                                sum += im.getRaster().getSample(x, y, 0) * 255 / greyMax;
                            } else {
                                int rgb = im.getRGB(x, y);
                                sum += (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                            }
                        }
                    }
                    g[cy * 16 + cx] = (int) (sum / ((long) (x1 - x0) * (y1 - y0)));
                }
            }
            return g;
        } catch (IOException e) {
            return null;
        }
    }

    /** Mean absolute difference of the two pictures at 16x16 grey; 255 when either cannot be read. */
    static double difference(String templateBase64, String imageBase64) {
        int[] a = grey16(bytes(templateBase64)), b = grey16(bytes(imageBase64));
        if (a == null || b == null) return 255;
        double sum = 0;
        for (int i = 0; i < 256; i++) sum += Math.abs(a[i] - b[i]);
        return sum / 256;
    }

    /** A one-page PDF naming the file. */
    static byte[] pdf(String name) {
        String text = "Stand-in courseware " + name.replaceAll("[()\\\\]", "");
        String stream = "BT /F1 14 Tf 20 100 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Keeps an upload under /files/&lt;dir&gt;/ and returns its path; the extension follows the picture type. */
    static String save(Store store, String dir, byte[] data) {
        boolean png = data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        String path = "/files/" + dir + "/" + store.id("f") + (png ? ".png" : ".jpg");
        store.files.put(path, data);
        return path;
    }

    static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
