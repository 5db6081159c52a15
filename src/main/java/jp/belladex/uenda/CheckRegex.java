package jp.belladex.uenda;

/* 記述: 正規表現チェック用のクラス (JerseyV2Get が保持する) */
public class CheckRegex {
}
