/*
 * Gson type token for reading or writing a single DrinkModel.
 */
package app.util;

import com.example.TMA.object.DrinkModel;
import com.google.gson.reflect.TypeToken;

public final class DrinkTypeToken extends TypeToken<DrinkModel> {
}
