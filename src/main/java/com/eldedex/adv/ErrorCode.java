/*
 * Translates an error-code string into a readable message, mostly in Chinese, through one string
 * switch that keeps no state. The codes fall into groups by leading letter (C, D, A, B, S, E).
 * Each group matches only the whole literal, so the caller must pass exactly the form used in the
 * labels, prefix included. Any non-null string with no matching label gets a fixed fallback
 * message instead of null. The class has no fields, so one instance can serve every call.
 */
package com.eldedex.adv;

/**
 * Has no fields and no constructor logic, but code2China is an instance method, so callers need an
 * instance such as new ErrorCode() even though nothing is stored.
 */
public class ErrorCode {
    /**
     * Returns the message for code by exact, case-sensitive equality against each label. For
     * example "C1" returns the SDK-not-initialised text, while "c1" or " C1" falls to default. A
     * null code throws NullPointerException, because a Java string switch calls hashCode on its
     * selector before testing any case.
     */
    public String code2China(String code) {
        // Label order has no effect on the result, because string switches match by equality. Java
        // also rejects duplicate labels at compile time, so each code maps to exactly one message.
        switch (code) {
            // The braces around each C and D case only open a block scope. Every block ends in
            // return, so no case falls through into the next.
            case "C1": {
                return "SDK尚未初始化";
            }
            case "C2": {
                return "初始化失败";
            }
            case "C3": {
                return "参数错误";
            }
            case "C4": {
                return "播放失败";
            }
            // C5 returns the same parameter-error text as C3, so the two codes cannot be told
            // apart from the message alone.
            case "C5": {
                return "参数错误";
            }
            case "C6": {
                return "广告插件拦截";
            }
            case "C7": {
                return "SDK无法读取或写入文件";
            }
            case "C8": {
                return "未知的设备标识符";
            }
            case "C9": {
                return "播放广告错误";
            }
            case "C10": {
                return "SDK内部发生异常";
            }
            case "C11": {
                return "请求广告失败";
            }

            //DExceptionCode
            case "D1/DEXCEPTION_RETURN_EMPTY": {
                // D labels join the numeric code and a constant name with a slash, so the caller
                // must pass the full pair. For example "D1/DEXCEPTION_RETURN_EMPTY" returns the
                // no-fill text, while "D1" alone matches nothing and returns the default message.
                return "没有广告填充，";
            }
            // Negative D codes keep their minus sign inside the label, so "D-9/DEXCEPTION_TIMEOUT"
            // matches but "D9/DEXCEPTION_TIMEOUT" does not.
            case "D-9/DEXCEPTION_TIMEOUT": {
                return "请求超时";
            }
            case "D-10/DEXCEPTION_SIGN_ERROR": {
                return "appID和appKey不匹配，";
            }
            case "D-1201/DEXCEPTION_UNIT_NOT_FOUND": {
                return "该unitID不存在 / 填写错误";
            }
            case "D-1202/DEXCEPTION_UNIT_ID_EMPTY": {
                return "unitID没传";
            }
            case "D-1203/DEXCEPTION_UNIT_NOT_FOUND_IN_APP": {
                return "在该appID和unitID不匹配";
            }
            case "D-1205/DEXCEPTION_UNIT_ADTYPE_ERROR": {
                return "传入的unitID广告类型不符";
            }
            case "D-1301/DEXCEPTION_APP_ID_EMPTY": {
                return "appID没有传入";
            }
            case "D-1302/DEXCEPTION_APP_NOT_FOUND": {
                return "该appID不存在 / 填写错误";
            }
            case "D-1904/DEXCEPTION_IV_RECALLNET_INVALIDATE": {
                // The D-1904 text blames the bad network state on a request sent before SDK
                // initialisation had finished, which points at call order rather than
                // connectivity.
                return "请求时的网络状态不对，一般是SDK初始化还未完成就去请求导致的";
            }
            case "D-2102/DEXCEPTION_SERVICE_REQUEST_OS_VERSION_REQUIRED": {
                return "无法取得osVersion";
            }

            // From the A group on, cases are written without braces. Each still ends in return, so
            // they behave the same as the braced C and D cases.
            case "A2002":
                return "内部错误";
            case "A3001":
                return "网络异常";
            case "A3003":
                return "网络类型错误，当前设备的网络类型不符合开屏广告的加载条件";
            case "A4001":
                return "初始化错误, 包括广告位为空、App ID为空、Context / Activity为空";
            case "A4002":
                return "请检查 Manifest 文件中的 Activity/Service / Permission 的声明是否正确以及声明的权限是否都已授予";
            case "A4003":
                return "广告位错误";
            case "A4004":
                return "开屏广告容器不可见";
            case "A4005":
                // The A4005 and A4009 messages carry fixed size limits (400dp container height,
                // 3x3dp skip button) only as text; nothing here measures or checks those sizes.
                return "开屏广告容器的高度低于400dp";
            case "A4006":
                return "原生广告接口调用顺序错误，调用点击接口前未调用曝光接口";
            case "A4007":
                return "当前设备或版本不支持";
            case "A4008":
                return "设备方向不适合展示广告码";
            case "A4009":
                return "开屏广告的自定义跳过按钮尺寸低于3x3dp";
            case "A4011":
                // The 3 to 5 second range is only part of the returned text; this method neither
                // reads nor enforces any timeout.
                return "开屏广告拉取超时，请自查开屏广告的拉取超时时间是否在3 - 5 秒内";
            case "A4012":
                return "内容广告接口调用顺序错误，调用点击接口前未调用曝光接口";
            case "A4013":
                return "在旧版的 SDK 上使用了模板视频的广告位";
            case "A4014":
                return "广告数据返回前尝试展示广告";
            case "A4015":
                return "同一条广告不允许多次展示";
            case "A4016":
                return "应用横竖方向参数与广告位支持方向不匹配";
            case "A5001":
                return "服务端数据错误";
            case "A5002":
                return "视频素材下载错误";
            case "A5003":
                return "视频素材播放错误";
            case "A5004":
                // A5004 and A102006 return identical no-matching-ad text, and A100007 and A100133
                // likewise share the invalid-slot-ID text, so these pairs cannot be told apart
                // from the message alone.
                return "未匹配到合适的广告";
            case "A5005":
                // A5005 and A5009 differ only in the quota window, daily versus hourly, and each
                // text states how long to wait before requesting again.
                return "广告请求量或者消耗等超过日限额，请明天再请求广告";
            case "A5006":
                return "包名校验错误，当前 App 的包名和广点通官网注册媒体时填写的包名不一致，因此无广告返回";
            case "A5007":
                return "资源加载错误 建议稍后重试";
            case "A5008":
                return "图片加载错误 建议稍后重试";
            case "A5009":
                return "广告请求量或者消耗等超过小时限额，请一小时后再请求广告";
            case "A5010":
                return "广告样式校验失败，请检查广告位与接口使用是否一致";
            case "A5011":
                return "原生模版渲染失败";
            case "A5012":
                return "广告数据过期 部分广告（如激励视频）";
            case "A5013":
                return "广告请求过于频繁";
            case "A100001":
                // Matching never uses prefixes: "A100001" and "A1000012" share their leading
                // characters yet are separate labels, and neither matches the other's input.
                return "解析请求失败, 常见原因是请求参数值没有正确进行url编码";
            case "A100007":
                return "广告位ID无效 参考腾讯联盟开发者平台中生成的广告位ID进行填写";
            case "A100125":
                return "广告位width或height无效";
            case "A100133":
                return "广告位ID无效 参考腾讯联盟开发者平台中生成的广告位ID进行填写";
            case "A100135":
                return "广告位被联盟后台封禁或违规暂停";
            case "A102006":
                return "未匹配到合适的广告";
            case "A100303":
                return "ad_count无效";
            case "A100351":
                return "need_rendered_ad无效";
            case "A104012":
                return "ad_pull_mode无效";
            case "A104014":
                return "idfa无效";
            case "A104015":
                return "imei_md5无效";
            case "A104017":
                return "android_id_md5无效";
            case "A104018":
                return "android_ad_id无效";
            case "A107002":
                return "os无效";
            case "A107005":
                return "app_id无效";
            // A107006 has no return of its own and falls through to the A107030 return, so both
            // give the app_bundle_id message. This is the only stacked label pair in the switch.
            case "A107006":
            case "A107030":
                return "app_bundle_id无效";
            case "A107011":
                return "操作系统类型与广告位冲突";
            case "A107012":
                return "device无效";
            case "A107014":
                return "network无效";
            case "A107015":
                return "geo无效";
            case "A107016":
                return "model无效";
            case "A107017":
                return "orientation无效";
            case "A107018":
                return "connect_type无效";
            case "A107019":
                return "carrier无效";
            case "A107020":
                return "lat无效";
            case "A107021":
                return "lng无效";
            case "A107022":
                return "location_accuracy无效";
            case "A107023":
                return "support_full_screen_interstitial无效";
            case "A107024":
                return "os_version无效";
            case "A107025":
                return "screen_width无效";
            case "A107026":
                return "screen_height无效";
            case "A107027":
                return "pos无效";
            case "A107028":
                return "media无效";
            case "A107031":
                return "manufacturer无效";
            case "A107032":
                return "device_type无效";
            case "A107033":
                return "缺少有效的设备标识（对安卓是imei或imei_md5或android_id或android_id_md5；对ios是idfa）";
            case "A107034":
                return "广告样式校验失败";
            case "A107035":
                return "在旧版的SDK上使用了模板视频的广告位";
            case "A107040":
                return "原生接口调用错误";
            case "A107041":
                return "SDK版本已废弃";
            case "A109506":
                return "该广告位处于流量测试期，且达到日请求量上限，因此未返回广告。对新上线的广告位和最近流量大幅波动的广告位会返回该返回码。";
            case "A109507":
                return "该广告位处于流量测试期，且达到当前小时的请求量上限，因此未返回广告。对新上线的广告位和最近流量大幅波动的广告位会返回该返回码。";
            case "A109511":
                return "点击数据上报错误";
            case "A112001":
                return "请求合法，但当前暂无资讯内容返回";
            case "A112003":
                return "channel无效";
            case "A112004":
                return "广告位类型错误";
            case "A112005":
                return "资质通荐请求错误";
            case "A1000012":
                return "广告位width无效";
            case "A1000014":
                return "广告位height无效";

            case "B40000":
                // B codes mix five-digit, negative and three-digit numbers, each its own literal.
                // So "B-1" returns the data-parse failure, while "B-10", "B-11" and "B-12" return
                // the cache messages.
                return "http content type错误";
            case "B40001":
                return "http request pb错误";
            case "B40002":
                return "source_type =‘app’,请求app不能为空";
            case "B40003":
                return "source_type =‘wap’,请求wap不能为空";
            case "B40004":
                return "广告位不能为空";
            case "B40005":
                return "广告位尺寸不能为空";
            case "B40006":
                return "广告位ID不合法";
            case "B40007":
                return "广告数量错误";
            case "B40008":
                return "图片尺寸错误";
            case "B40009":
                return "媒体ID不合法";
            case "B40010":
                return "媒体类型不合法";
            case "B40011":
                return "广告类型不合法";
            case "B40013":
                return "代码位id小于9亿，但是adType不是开屏";
            case "B40014":
                return "redirect参数不正确";
            case "B40015":
                return "媒体整改超过期限，请求非法";
            case "B40016":
                return "slot_id 与 app_id对应关系不合法";
            case "B40017":
                return "媒体接入类型不合法 API/SDK";
            case "B40018":
                return "媒体包名与录入不一致";
            case "B40019":
                return "媒体配置adtype和请求不一致";
            case "B40020":
                return "开发注册新上线广告位超出日请求量限制";
            case "B40021":
                return "apk签名sha1值与媒体平台录入不一致";
            case "B40022":
                return "媒体请求素材是否原生与媒体平台录入不一致";
            case "B40023":
                return "os字段填的不对";
            case "B40024":
                return "sdk 版本过低不返回广告";
            case "B40025":
                return "引入SDK包不完整，建议校验SDK包完整性或联系技术支持";
            case "B-1":
                return "数据解析失败";
            case "B-2":
                // B-2 returns the same network-error text as E600100, so the message alone does
                // not show which group raised it.
                return "网络错误";
            case "B-3":
                return "解析数据没有ad";
            case "B-4":
                return "返回数据缺少必要字段";
            case "B-5":
                return "bannerAd加载图片失败";
            case "B-6":
                return "插屏广告图片加载失败";
            case "B-7":
                return "开屏广告图片加载失败";
            case "B-8":
                return "频繁请求";
            case "B-9":
                return "请求实体为空";
            case "B-10":
                return "缓存解析失败";
            case "B-11":
                return "缓存过期";
            case "B-12":
                return "缓存中没有开屏广告";

            case "B50001":
                return "服务器错误";
            case "B60001":
                return "show event处理错误";
            case "B60002":
                return "click event处理错误";
            case "B60007":
                return "激励视频验证服务器异常或处理失败";
            case "B101":
                return "渲染结果数据解析失败";
            case "B102":
                return "主模板无效";
            case "B103":
                return "模板差量无效";
            case "B104":
                return "物料数据异常";
            case "B105":
                return "模板数据解析异常";
            case "B106":
                return "渲染异常";
            case "B107":
                return "渲染超时未回调";

            case "S2":
                // S codes vary in digit count, from S2 to S99901. As elsewhere, only the exact
                // string matches: "S2" works, while "S02" or "s2" falls to default.
                return "没有数据";
            case "S3000":
                return "权限验证失败";
            case "S5001":
                return "DSP没有出价";
            case "S5002":
                return "广告位不投放";
            case "S5003":
                return "DSP log url 没有配置";
            case "S5004":
                return "广告位被禁用";
            case "S5005":
                return "app被禁用";
            case "S6001":
                return "请求数超过限流次数或者超时";
            case "S70001":
                return "网络请求失败";
            case "S70002":
                return "未能匹配到合适的广告";
            case "S99901":
                return "未捕获的异常";

            case "E610004":
                // E codes are listed out of numeric order. This has no effect, because the switch
                // matches by equality rather than by position.
                return "server下发的广告信息缺失关键信息";
            case "E610007":
                // E610007 and E610006 both report a failed rewarded-video play check. Only the
                // text in parentheses separates an ad already playing from one that is expired or
                // not ready.
                return "激励视频播接口检查出错（激励视频当前有广告正在播放中)";
            case "E200000":
                return "广告无填充";
            case "E600100":
                return "网络错误";
            case "E600901":
                return "广告位为空";
            case "E600900":
                return "SDK未初始化";
            case "E600902":
                return "策略请求失败";

            case "E500420":
                return "请求的app已经关闭广告服务";
            case "E500422":
                return "请求参数缺少设备信息";
            case "E500424":
                return "缺少设备id相关信息";
            case "E500428":
                return "缺少广告位信息";
            case "E500430":
                return "错误的广告位信息";
            case "E500432":
                return "广告位不存在，或者appid与广告位不匹配";
            case "E500433":
                return "广告位不存在或是已关闭";
            case "E500435":
                return "设备的操作系统类型，与请求的app的系统类型不匹配";
            case "E500436":
                return "广告单元id与请求的广告类型不匹配";
            case "E500473":
                return "请求的app不存在";
            case "E500479":
                return "广告位id为空";
            case "E500482":
                return "无法获取设备ID";
            case "E500700":
                return "app未设置聚合策略";
            case "E500701":
                return "app未开通任何广告渠道";

            case "E610002":
                return "激励视频播放出错";
            case "E610003":
                return "激励视频未准备好";
            case "E610005":
                return "下载的文件校验md5出错";
            case "E610006":
                return "激励视频播接口检查出错（广告过期或者未ready)";
            case "E620001":
                return "开屏广告加载超时";
            case "E620002":
                return "开屏广告不支持当前方向";
            case "E620003":
                return "开屏广告不支持的资源类型";
            case "E620900":
                // Not every message is Chinese: E620900 returns the English "AD BLOCK", and
                // E600106 returns an English consent-status sentence.
                return "AD BLOCK";

            case "E600101":
                return "广告请求出错";
            case "E600102":
                return "未找到该渠道的适配器";
            case "E600104":
                return "文件下载错误";
            case "E600106":
                return "User GDPR Consent Status is denied";
            case "E600107":
                return "插入数据库失败";
            case "E600103":
                return "配置的策略为空";
            case "E600903":
                return "安装失败";

            default:
                // Every unmatched non-null code ends up here and gets one fixed fallback text
                // asking for the code and message to be reported, so the method never returns
                // null.
                return "未知错误 请把问题反馈给广点通商务排查，提供错误码和错误信息";

        }
    }
}
