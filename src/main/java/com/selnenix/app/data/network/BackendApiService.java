/*
 * Retrofit endpoints for the backend's AI features, each a POST relative to the configured base
 * URL. Each is a suspending call whose result type comes from the Continuation parameter.
 */
package com.selnenix.app.data.network;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BackendApiService {
    @POST("ai/generate")
    Object callAiAgent(@Body AiAgentRequest aiAgentRequest, Continuation<? super AiAgentResponse> continuation);

    @POST("ai/create-portfolio")
    Object createPortfolio(@Body PortfolioRequest portfolioRequest, Continuation<? super PortfolioResponse> continuation);

    @POST("ai/upload-portfolio")
    Object uploadPortfolioImage(@Body byte[] imageBytes, Continuation<? super UploadResponse> continuation);
}
