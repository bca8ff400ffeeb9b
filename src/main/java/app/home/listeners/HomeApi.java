package app.home.listeners;

import com.privevel.winsome.baby.home.model.Home;

/**
 * Service definition for the home screen. loadHome fetches the Home model from the relative path
 * "home".
 */
public interface HomeApi {
    @Y7.o_2("home")
    W7.d_2<Home> loadHome();
}
