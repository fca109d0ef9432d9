/*
 * Shared constants: folder names for app files and images, a numeric app id and the sp_user name
 * string.
 */
package com.company.altarball.constant;

public interface Const {

    //文件目录
    String APP_FOLDER = "JLM_FOLDER";

    String IMAGE_FILE = "JLM_IMAGES";

    long APP_ID = 201711212111L;

    String SP_USER = "sp_user";
}
