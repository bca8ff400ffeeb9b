package app.home.listeners;

import com.privevel.winsome.baby.home.FrameAllList;
import com.privevel.winsome.baby.home.TemplateAllList;

import http.Endpoint;

import network.ApiCall;

/**
 * Each call fetches one list from the named relative endpoint.
 */
public interface TemplateApi {
    @Endpoint("template")
    ApiCall<TemplateAllList> getTemplates();

    @Endpoint("frame")
    ApiCall<FrameAllList> getFrames();
}
