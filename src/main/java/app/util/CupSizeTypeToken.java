/*
 * Gson type token for reading or writing a single CupSizeModel.
 */
package app.util;

import com.example.TMA.object.CupSizeModel;
import com.google.gson.reflect.TypeToken;

public final class CupSizeTypeToken extends TypeToken<CupSizeModel> {
}
