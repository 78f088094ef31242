/*
 * Two-argument composable wrapper that calls DetailCards.showWeatherCard with the stored
 * WeatherInfo and the composer from the first invoke argument. Its changed flags come from the
 * constant 1. Both kind branches make the same call, so kind, taken from the third constructor
 * argument, does not change the output.
 */
package app.ui.detail;

import com.selnenix.app.data.model.WeatherInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherInfoAction implements Function2 {
    public final int kind;
    public final WeatherInfo weather;

    public WeatherInfoAction(WeatherInfo weatherInfo, int i, int i1) {
        this.kind = i1;
        this.weather = weatherInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        switch (this.kind) {
            case 0: {
                int changed = e1.b_2.C(1);
                DetailCards.showWeatherCard(this.weather, composer, changed);
                break;
            }
            default: {
                int changed = e1.b_2.C(1);
                DetailCards.showWeatherCard(this.weather, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
