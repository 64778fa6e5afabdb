/*
 * Gson type token that keeps the ArrayList<DrinkModel> element type for deserializing.
 */
package app.util;

import com.example.TMA.object.DrinkModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DrinkHistoryTypeToken extends TypeToken<ArrayList<DrinkModel>> {
}
