/*
 * Stores strings as hex-encoded ciphertext using CipherUtil's default key, and reads them back.
 * Writes report success as a boolean. Reads create the file when it is missing, return an empty
 * string for an empty file, and return null on any failure.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

// 파일 읽기 및 저장시 암호화/ 복호화 지원
public class FileUtil {
    public static boolean writeEncryptedFile(String path, String content) {
        try {
            String writtenStr = CipherUtil.encode(content);

            FileOutputStream fos = new FileOutputStream(path);
            fos.write(writtenStr.getBytes("utf-8"));
            fos.close();
            return true;
        } catch (Exception e) {
        }

        return false;

    }

    public static String readEncryptedFile(String path) {
        File file = new File(path);

        try {
            if(!file.exists()) {
                // A missing file is created empty, so the first read returns an empty string
                // rather than null.
                file.createNewFile();
            }
            FileInputStream fis = new FileInputStream(file);
            byte[] itemData = new byte[fis.available()];

            fis.read(itemData);
            // The platform charset is used here, but the stored hex text is plain ASCII, so it
            // matches the UTF-8 bytes written.
            String strRet = new String(itemData);
            if (!TextUtils.isEmpty(strRet))
                strRet = CipherUtil.decode(strRet);
            return strRet;
        } catch (Exception e) {
        }

        return null;
    }
}
