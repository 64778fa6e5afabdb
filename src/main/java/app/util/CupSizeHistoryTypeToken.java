/*
 * Gson type token that keeps the ArrayList<CupSizeModel> element type for deserializing.
 */
package app.util;

import com.example.TMA.object.CupSizeModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CupSizeHistoryTypeToken extends TypeToken<ArrayList<CupSizeModel>> {
}
