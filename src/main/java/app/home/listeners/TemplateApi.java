/*
 * Retrofit endpoints for the template and frame lists; each returned Call does nothing until it is
 * executed or enqueued.
 */
package app.home.listeners;

import com.privevel.winsome.baby.home.FrameAllList;
import com.privevel.winsome.baby.home.TemplateAllList;

import retrofit2.http.GET;

import retrofit2.Call;

public interface TemplateApi {
    @GET("template")
    Call<TemplateAllList> getTemplates();

    @GET("frame")
    Call<FrameAllList> getFrames();
}
