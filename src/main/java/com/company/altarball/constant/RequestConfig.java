/*
 * Integer codes for request results and screen refresh signals, each distinct so a receiver can
 * tell them apart.
 */
package com.company.altarball.constant;

public interface RequestConfig {
    //app回到前台刷新界面
    int APP_REFRESH = 0x10000;
    //app退出登录刷新界面
    int APP_EXIT = 0x10001;
    //拍照请求码
    int REQUEST_PHOTO = 0x0010;
    //相册多选请求码
    int REQUEST_PHOTO_MULTIPLE = 0x0011;

    int REQUEST_CALL_PHONE = 0x10010;

}
