/*
 * Holds the names of server applications as string constants, each the lowercase, hyphen-separated
 * form of the camel-case name in its doc comment.
 */
package com.jalnerix.constants;

/**
 * Workflow is the one name spelled differently: its doc comment reads wflowBaseServer while the
 * value is workflow-base-server, and it and oauth-server lack the cloud-form prefix.
 */
public class ProjectName {

    /**
     * formBaseServer
     */
    public static final String CLOUD_FORM_BASE_SERVER = "cloud-form-base-server";

    /**
     * oAuthServer
     */
    public static final String OAUTH_SERVER = "oauth-server";


    /**
     * wflowBaseServer
     */
    public static final String WORKFLOW_BASE_SERVER = "workflow-base-server";


    /**
     * formDataFactoryServer
     */
    public static final String CLOUD_FORM_DATA_FACTORY_SERVER = "cloud-form-data-factory-server";

    /**
     * formDataViewServer
     */
    public static final String CLOUD_FORM_DATA_VIEW_SERVER = "cloud-form-data-view-server";

    /**
     * formMessageServer
     */
    public static final String CLOUD_FORM_MESSAGE_SERVER = "cloud-form-message-server";

    /**
     * formSecurityServer
     */
    public static final String CLOUD_FORM_SECURITY_SERVER = "cloud-form-security-server";

    /**
     * formTriggerServer
     */
    public static final String CLOUD_FORM_TRIGGER_SERVER = "cloud-form-trigger-server";
}
